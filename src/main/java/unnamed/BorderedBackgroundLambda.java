/*
 * A two-argument composable body that builds a surface node. It resolves a colour, tinting it by
 * tonal elevation when it matches the theme's p colour. It then chains a shadow step, the caller's
 * modifier, a border, the colour with the shape, and pointer handling into one modifier. Last, it
 * emits a layout node and runs the content inside it. The composer arrives as the first argument
 * and the changed-flags integer as the second.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNodeElement;
import kotlin.Unit;

public final class BorderedBackgroundLambda extends Lambda2 implements Combiner {
    public final Modifier2 modifier;
    public final DelayedScheduler shape;
    public final long color;
    public final float tonalElevation;
    public final BorderStroke border;
    public final float shadowElevation;
    public final Combiner content;

    public BorderedBackgroundLambda(Modifier2 mod, DelayedScheduler shape, long color,
                                     float tonalElevation, BorderStroke border,
                                     float shadowElevation, ContentLambda content) {
        super(2);
        this.modifier = mod;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object combine(Object a, Object b) {
        Mn composer = (Mn) a;
        int changedFlags = ((Number) b).intValue();
        Unit result = Unit.INSTANCE;
        // When the low two bits of the flags equal 2 and composer.F() is true, nothing is emitted:
        // composer.U() runs and Unit is returned. For example, flags 6 gives 6 & 3 = 2.
        if ((changedFlags & 3) == 2 && composer.F()) {
            composer.U();
            return result;
        }
        Object localColors = composer.l(ThemeLocals.a);
        boolean tonalElevationEnabled = ((Boolean) composer.l(ThemeLocals.b)).booleanValue();
        long bgColor = ((ThemeColors) localColors).p;
        long bg = this.color;
        // The tint is considered only when Hl.c holds for the requested colour and the theme's p
        // colour, and the boolean theme local is true. Otherwise the requested colour is used as
        // given.
        if (Hl.c(bg, bgColor) && tonalElevationEnabled) {
            float tonal = this.tonalElevation;
            ThemeColors colors = (ThemeColors) localColors;
            boolean noElevation = Dp.a(tonal, 0);
            bg = colors.p;
            if (!noElevation) {
                // Overlay a tint whose alpha grows with the tonal elevation
                float lumPercent = (((float) Math.log(tonal + 1) * 4.5F) + 2.0F) / 100.0F;
                // Worked example for tonal 1: log(2) × 4.5 ≈ 3.12, plus 2 gives 5.12, so
                // lumPercent ≈ 0.0512 is passed with the theme's t colour to Hl.b. When
                // Dp.a(tonal, 0) is true the base colour stays untinted.
                bg = Mh0.A(Hl.b(lumPercent, colors.t), bg);
            }
        }
        // The shadow elevation is converted through M on the value read from PointerIconKey.f. A
        // result of 0 or less leaves the shadow step out and starts from the empty modifier.
        float shadowDpVal = ((Wu) composer.l(PointerIconKey.f)).M(this.shadowElevation);
        Modifier2 empty = ModifierCompanion.b;
        DelayedScheduler shape = this.shape;
        Modifier2 currentMod = shadowDpVal > 0.0F
                ? androidx.compose.ui.graphics.a.b(empty, 0.0F, shadowDpVal, shape, false, 124895)
                : empty;
        // The chain order is fixed: shadow step, caller's modifier, border, colour with shape,
        // then jP.s with the shape. Moving a step changes what the later elements are applied
        // over.
        currentMod = this.modifier.i(currentMod);
        BorderStroke border = this.border;
        // Without a border, the empty modifier is chained in its place, so the steps that follow
        // are unchanged.
        currentMod = currentMod.i(border != null ? new BorderModifierNodeElement(border.width, border.brush, shape) : empty);
        currentMod = androidx.compose.foundation.a.b(currentMod, bg, shape);
        currentMod = jP.s(currentMod, shape);

        // The chain then passes through PointerHandlers.a with false and PointerKeys.W, and then
        // through PointerInputs.a keyed on Unit with a new PointerSuspendLambda.
        Modifier2 paddedMod = PointerInputs.a(PointerHandlers.a(currentMod, false, PointerKeys.W), result, new PointerSuspendLambda(2, null));
        MeasurePolicy boxPolicy = ge.e(ComposeConstantHolder.u, true);
        // The compound hash and the composition locals are captured before the node starts, so
        // they can be written into it below.
        int hash = composer.P;
        CompositionLocals locals = composer.n();
        Modifier2 merged = BitUtils.T(composer, paddedMod);

        Integer startIndex = 0;
        ComposeOps next = ComposeKeys.b;
        // A node can only be emitted when the composer's applier is an ApplierNode. Otherwise
        // ComposeErrors.E() runs and a null throw follows.
        if (!(composer.a instanceof ApplierNode)) {
            ComposeErrors.E();
            throw null;
        }
        composer.e0();
        // When composer.O is true, a node is created through ComposeKeys.b. Otherwise n0() is
        // called.
        if (composer.O) {
            composer.m(next);
        } else {
            composer.n0();
        }
        ug0.q(composer, ComposeKeys.f, boxPolicy);
        ug0.q(composer, ComposeKeys.e, locals);
        ComposeSlot setter = ComposeKeys.g;
        // The hash setter runs when composer.O is true or when jP.h does not hold for the stored
        // value and the captured hash.
        if (composer.O || !jP.h(composer.P(), hash)) {
            StringFormat.r(hash, composer, hash, setter);
        }
        ug0.q(composer, ComposeKeys.d, merged);

        // The content runs with flags 0 after the policy, locals, hash and modifier have been
        // written, and before r(true).
        this.content.combine(composer, startIndex);

        composer.r(true);
        return result;
    }
}
