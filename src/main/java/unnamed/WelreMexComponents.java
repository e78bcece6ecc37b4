/*
 * Draws shared Compose pieces for cards: an image or initials label over a gradient, a clickable
 * card that scales while focused, an accent caption chip, a clamped progress bar and a wordmark
 * image. Most drawing methods follow one order. They open a restart group, record which parameters
 * changed, then either skip or emit a Box node, close the group and store a restart lambda given
 * the same arguments. Shapes, brushes and modifiers reused across calls are built once in the
 * static block, and bitmaps are cached per resource id for all callers.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutModifiersKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.welremex.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class WelreMexComponents {

    /**
     * Default 24-unit rounded shape; DrawFocusableCard compares a shape to it by identity to
     * decide whether the prebuilt selectedBorder can be reused.
     */
    public static final androidx.compose.ui.graphics.Shape cornerRadius = CornerShapes.rounded(24);

    /**
     * Shadow of elevation 10 plus a 3-unit accent border, prebuilt for cornerRadius and applied
     * while a card with that shape has focus.
     */
    public static final Modifier selectedBorder;


    static {
        // selectedBorder depends on cornerRadius, which is ready here because its initializer is
        // declared earlier and static initializers run in declaration order.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        long j = ColorSchemeKeys.shadow;
        selectedBorder = ShadowModifiers.shadow(modifierCompanion, 10, cornerRadius, j, j, 4).then(new BorderModifierNodeElement(3, new ColorSpace2(ColorSchemeKeys.accent), cornerRadius));

        // Gradient from the surface colour to the background colour, reused by DrawLabel whenever
        // its colour argument equals the surface colour.
        defaultBackground = new LinearGradient(ListUtils.listOf(new ColorUtils[]{new ColorUtils(ColorSchemeKeys.surface), new ColorUtils(ColorSchemeKeys.background)}), null, 0L, 9187343241974906880L, 0);
        // Vertical overlay that stays transparent through the first 45 percent and reaches a fixed
        // colour at the end; DrawLabel lays it over its content when its flag is set.
        borderBrush = ContentScaling.verticalGradient(new Pair2[]{new Pair2(Float.valueOf(0.45f), new ColorUtils(ColorUtils.transparent)), new Pair2(Float.valueOf(1.0f), new ColorUtils(Effects.color(3858759680L)))});
        // Splits a name on runs of whitespace when DrawLabel builds initials.
        whitespaceRegex = new Regex("\\s+");
        // Black at 60 percent alpha.
        dimmedColor = ColorUtils.withAlpha(0.6f, ColorUtils.black);
        resourceCache = new ConcurrentHashMap();
    }

    /**
     * Draws a box filled with a gradient from colour j to the background. A non-blank str is
     * treated as an image source and shown cropped, along with the optional caption str3.
     * Otherwise initials built from str2 are shown. A bottom overlay follows when z is true. Bits
     * of i2 mark omitted arguments by parameter position: 8 for j, 16 for z, 64 for str3.
     */
    public static final void DrawLabel(String str, Modifier modifier2, String str2, long j, boolean z, float f, String str3, Composer composer, int i, int i2) {
        composer.startRestartGroup(-117809562);
        int i4;
        // Each parameter owns a three-bit slot in the changed mask. When the caller left a slot at
        // zero, the composer is asked, and 4 for changed or 2 for same is stored; for example, a
        // changed str gives i4 = i | 4.
        if ((i & 6) == 0) {
            i4 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= composer.changed(modifier2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= composer.changed(str2) ? 256 : 128;
        }
        // The slot for j gets the fixed pattern 3072 without asking the composer. When bit 16 of
        // i2 marks z as omitted, z's slot gets a fixed pattern too, and 27648 covers both slots.
        int i3 = i4 | 3072;
        if ((i2 & 16) != 0) {
            i3 = i4 | 27648;
        } else if ((i & 24576) == 0) {
            i3 |= composer.changed(z) ? 16384 : 8192;
        }
        int i5 = 196608 | i3;
        String str4;
        // str3 is handled the same way through bit 64 of i2. 196608 is the fixed pattern for f's
        // slot, which is never checked with the composer.
        if ((i2 & 64) != 0) {
            i5 = 1769472 | i3;
            str4 = str3;
        } else if ((1572864 & i) == 0) {
            str4 = str3;
            i5 |= composer.changed(str3) ? 1048576 : 524288;
        } else {
            str4 = str3;
        }
        // The body is skipped only when the composer allows it and the bits under mask 599187
        // equal 599186. This means the low bit of i is clear and each of the seven slots has its
        // lowest bit set.
        if ((599187 & i5) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Defaults are substituted only on the running path, so the restart lambda receives
            // substituted values after a run and the caller's raw values after a skip.
            if ((i2 & 8) != 0) {
                j = ColorSchemeKeys.surface;
            }
            if ((i2 & 16) != 0) {
                z = true;
            }
            if ((i2 & 64) != 0) {
                str4 = null;
            }
            // True only for a non-null, non-blank str, and this selects the image branch over the
            // initials branch.
            boolean z4 = (str == null || StringUtils.isBlank(str)) ? false : true;
            composer.startReplaceGroup(-720814668);
            Brush brush;
            // The surface colour reuses the prebuilt defaultBackground. Any other colour gets its
            // own j-to-background gradient, which is kept in the composer's remembered slot.
            if (ColorUtils.areEqual(j, ColorSchemeKeys.surface)) {
                brush = defaultBackground;
            } else {
                composer.startReplaceGroup(-720812746);
                Object rememberedBrush = composer.rememberedValue();
                if ((i5 & 7168) == 2048 || rememberedBrush == Composables.EMPTY) {
                    rememberedBrush = new LinearGradient(ListUtils.listOf(new ColorUtils[]{new ColorUtils(j), new ColorUtils(ColorSchemeKeys.background)}), null, 0L, 9187343241974906880L, 0);
                    composer.updateRememberedValue(rememberedBrush);
                }
                brush = (Brush) rememberedBrush;
                composer.end(false);
            }
            composer.end(false);
            // The gradient is applied to the caller's modifier, so caller sizing and the
            // background share one node.
            Modifier d = BackgroundKt.background(modifier2, brush);
            MeasurePolicy e = BoxLayout.boxMeasurePolicy(cf.u, false);
            int i6 = composer.compoundKeyHash;
            CompositionLocals n = composer.getCurrentCompositionLocalMap();
            Modifier T = BitUtils.materializeModifier(composer, d);
            ComposeStatics.Companion.getClass();
            ComposeOps nodeConstructor = ComposeKeys.constructor;
            ApplierNode applier = composer.applier;
            // A layout node can be emitted only through an ApplierNode; for any other applier,
            // invalidApplier is called and the method ends by throwing.
            if (!(applier instanceof ApplierNode)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and only the properties set below are updated.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, e);
            NodeUpdater.set(composer, ComposeKeys.setResolvedCompositionLocals, n);
            ComposeSlot setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            // The composite key hash is written on insertion, or when the remembered value differs
            // from the current hash.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), i6)) {
                ComposeHelpers.applyCompositeKeyHash(i6, composer, i6, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, ComposeKeys.setModifier, T);
            BoxScopeInstance bVar = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Alignment alignment2 = cf.y;


            if (z4) {
                composer.startReplaceGroup(-221958576);
                composer.startReplaceGroup(131387375);
                // The caption appears only for a non-blank str3. It is aligned inside the box with
                // padding 6, using a copy of the label style with 11 and 13 sp values.
                if (str4 != null && !StringUtils.isBlank(str4)) {
                    TextComposable.Text(str4, LayoutModifiersKt.padding(bVar.align(modifierCompanion, alignment2), 6), ColorSchemeKeys.textPrimary, 0L, null, null, null, 0L, null, new TextAlign2(3), 0L, 2, false, 4, 0, null, TextStyle.copy(Typography.label, 0L, TextConvertKt.sp(11), null, null, null, 0L, TextConvertKt.sp(13), null, null, 16646141), composer, ((i5 >> 18) & 14) | 384, 3120, 54776);
                }
                composer.end(false);
                // The image fills the whole box and is cropped to it. The low three bits of i5
                // carry str's change state into the image call.
                RemoteImages.asyncImage(str, null, SizeKt.FillWholeMaxSize.then(modifierCompanion), null, ContentScales.crop, composer, (i5 & 14) | 1572912, 4024);
                composer.end(false);
            } else if (str2 != null && !StringUtils.isBlank(str2)) {
                composer.startReplaceGroup(-221100651);
                composer.startReplaceGroup(131418444);
                Object P = composer.rememberedValue();
                // Initials are recomputed only when str2's slot reads exactly 256, the value
                // stored for changed, or when nothing is remembered yet.
                if ((i5 & 896) == 256 || P == Composables.EMPTY) {
                    // Initials: two letters of a single word, or the first letters of the first two words
                    String trimmed = StringUtils.trim(str2).toString();
                    String str7 = "";
                    if (trimmed != null) {
                        Iterable split = whitespaceRegex.split(trimmed);
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : split) {
                            if (!StringUtils.isBlank((String) obj)) {
                                arrayList.add(obj);
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            // Examples: "bob" gives "BO", "a" gives "A", and "ada lovelace king"
                            // gives "AL" because only the first two words count. Locale.ROOT keeps
                            // upper-casing independent of the device language.
                            if (arrayList.size() == 1) {
                                str7 = StringUtils.take(2, (String) arrayList.get(0)).toUpperCase(Locale.ROOT);
                                Preconditions.checkNotNullExpressionValue(str7, "toUpperCase(...)");
                            } else {
                                str7 = StringUtils.take(1, (String) arrayList.get(0)).concat(StringUtils.take(1, (String) arrayList.get(1))).toUpperCase(Locale.ROOT);
                                Preconditions.checkNotNullExpressionValue(str7, "toUpperCase(...)");
                            }
                        }
                    }
                    P = str7;
                    composer.updateRememberedValue(P);
                }
                String str11 = (String) P;
                composer.end(false);
                // The initials box is emitted only for a non-empty result. It fills the parent and
                // places its text with alignment2.
                if (str11.length() > 0) {
                    FillElement fillElement = SizeKt.FillWholeMaxSize;
                    MeasurePolicy e2 = BoxLayout.boxMeasurePolicy(alignment2, false);
                    int i7 = composer.compoundKeyHash;
                    CompositionLocals n2 = composer.getCurrentCompositionLocalMap();
                    Modifier T2 = BitUtils.materializeModifier(composer, fillElement);
                    ComposeStatics.Companion.getClass();
                    ComposeOps nodeConstructor2 = ComposeKeys.constructor;
                    if (!(applier instanceof ApplierNode)) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, e2);
                    NodeUpdater.set(composer, ComposeKeys.setResolvedCompositionLocals, n2);
                    ComposeSlot setCompositeKeyHash2 = ComposeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), i7)) {
                        ComposeHelpers.applyCompositeKeyHash(i7, composer, i7, setCompositeKeyHash2);
                    }
                    NodeUpdater.set(composer, ComposeKeys.setModifier, T2);
                    // Initials use the display style in the primary text colour at 55 percent
                    // alpha.
                    TextComposable.Text(str11, null, ColorUtils.withAlpha(0.55f, ColorSchemeKeys.textPrimary), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.display, composer, 384, 1572864, 65530);
                    // end(true) closes the node group opened by startReusableNode, while the
                    // end(false) calls close replace groups.
                    composer.end(true);
                }
                composer.end(false);
            } else {
                // When there is neither an image nor a name, an empty replace group is still
                // opened and closed, so each branch keeps its own group key.
                composer.startReplaceGroup(-220664357);
                composer.end(false);
            }
            composer.startReplaceGroup(131435429);
            // Emitted after the image or initials, so within the Box the overlay sits on top of
            // them; z defaults to true when omitted.
            if (z) {
                BoxLayout.Box(BackgroundKt.background(SizeKt.FillWholeMaxSize, borderBrush), composer, 6);
            }
            composer.end(false);
            composer.end(true);
            f = 1.0f;
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own. The
        // lambda stored there receives the current arguments and both masks.
        RecomposeScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateBlock = new LabelRestartLambda(str, modifier2, str2, j, z, f, str4, i, i2);
        }
    }

    /**
     * Draws content in a clickable box clipped to shape that scales to 1.05 while focused. The
     * current focus state is passed to content so it can restyle itself.
     */
    public static final void DrawFocusableCard(ValueProvider2 onClick, Modifier modifier2, androidx.compose.ui.graphics.Shape shape, ComposableLambda content, Composer composer, int i) {
        Preconditions.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-895972967);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changedInstance(onClick) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composer.changed(modifier2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= composer.changed(shape) ? 256 : 128;
        }
        // Content is compared by instance. The skip test that follows, mask 1171 and value 1170,
        // needs all four slots to carry their lowest bit and the low bit of i to be clear.
        int i2 = (i & 3072) == 0 ? i1 | (composer.changedInstance(content) ? 2048 : 1024) : i1;
        if ((i2 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            composer.startReplaceGroup(-1296178123);
            Modifier focusedBorder;
            // Only the exact cornerRadius instance reuses the static selectedBorder. Any other
            // shape gets its own shadow and border, remembered and rebuilt when shape's slot reads
            // 256.
            if (shape == cornerRadius) {
                focusedBorder = selectedBorder;
            } else {
                composer.startReplaceGroup(-1296176790);
                Object rememberedBorder = composer.rememberedValue();
                if ((i2 & 896) == 256 || rememberedBorder == Composables.EMPTY) {
                    float elevation = 10;
                    long shadowColor = ColorSchemeKeys.shadow;
                    Modifier shadowed = ShadowModifiers.shadow(modifierCompanion, elevation, shape, shadowColor, shadowColor, 4);
                    rememberedBorder = shadowed.then(new BorderModifierNodeElement(3, new ColorSpace2(ColorSchemeKeys.accent), shape));
                    composer.updateRememberedValue(rememberedBorder);
                }
                focusedBorder = (Modifier) rememberedBorder;
                composer.end(false);
            }
            // The interaction source is created once and remembered. The focus collector and
            // clickable share it, which keeps the focus state tied to this card's clicks and
            // focus.
            Object rememberedSource = GroupHelpers.nextGroupRememberedValue(-1296169691, composer, false);
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedSource == Composables.EMPTY ? ComposeHelpers.rememberInteractionSource(composer) : rememberedSource);
            composer.end(false);
            State focused = AnimationHelpers.collectIsFocusedAsState(interactionSource, composer, 6);
            // Focus chooses the target scale, 1.05 or 1.0, and a tween of 160 animates between
            // them.
            State scale = FloatAnimations.animateFloatAsState(((Boolean) focused.getValue()).booleanValue() ? 1.05f : 1.0f, AnimationHelpers.tween(160, 0, null, 6), "scale", composer, 3120);
            composer.startReplaceGroup(-1296158592);
            boolean scaleChanged = composer.changed(scale);
            Object rememberedLayer = composer.rememberedValue();
            // The layer lambda is rebuilt only when the composer reports the scale state object as
            // changed, or when nothing is remembered.
            if (scaleChanged || rememberedLayer == Composables.EMPTY) {
                rememberedLayer = new ScaleLayerLambda(scale, 2);
                composer.updateRememberedValue(rememberedLayer);
            }
            Function1 layerBlock = (Function1) rememberedLayer;
            composer.end(false);
            // The border and shadow are only applied while the card has focus
            Modifier cardModifier = Clickables.clickable(Preconditions.clip(GraphicsLayerModifierKt.graphicsLayer(modifier2, layerBlock)
                    .then(((Boolean) focused.getValue()).booleanValue() ? focusedBorder : modifierCompanion), shape), interactionSource, onClick, true);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(cf.u, false);
            int i3 = composer.compoundKeyHash;
            CompositionLocals n = composer.getCurrentCompositionLocalMap();
            Modifier T = BitUtils.materializeModifier(composer, cardModifier);
            ComposeStatics.Companion.getClass();
            ComposeOps nodeConstructor = ComposeKeys.constructor;
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, ComposeKeys.setResolvedCompositionLocals, n);
            ComposeSlot setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), i3)) {
                ComposeHelpers.applyCompositeKeyHash(i3, composer, i3, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, ComposeKeys.setModifier, T);
            // The focus value is passed to content as its first argument. (i2 >> 6) & 112 moves
            // content's change bits from the 7168 slot into the 112 slot of the lambda's mask.
            Boolean value = (Boolean) focused.getValue();
            // Throws before content runs if the focus state holds null.
            value.getClass();
            content.invoke(value, composer, (i2 >> 6) & 112);
            composer.end(true);
        }
        RecomposeScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateBlock = new CardRestartLambda(onClick, modifier2, shape, content, i);
        }
    }

    /**
     * Draws text in the onAccent colour on an accent background clipped to a 6-unit rounded shape
     * and padded by 10 and 3. Bit 2 of i2 means modifier2 was omitted.
     */
    public static final void DrawCaption(String str, Modifier modifier2, Composer composer, int i, int i2) {
        Modifier drawCaption;
        Preconditions.checkNotNullParameter(str, "text");
        composer.startRestartGroup(1151107988);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // An omitted modifier marks its slot with 48, which passes the skip test. The companion
        // modifier is substituted only when the body runs.
        if ((i2 & 2) != 0) {
            i3 |= 48;
            drawCaption = modifier2;
        } else if ((i & 48) == 0) {
            drawCaption = modifier2;
            i3 |= composer.changed(drawCaption) ? 32 : 16;
        } else {
            drawCaption = modifier2;
        }
        // Skips only when bits 0, 1 and 4 of i3 read 0, 1 and 1 (mask 19, value 18) and the
        // composer allows skipping.
        if ((i3 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((i2 & 2) != 0) {
                drawCaption = ModifierCompanion.INSTANCE;
            }
            Modifier padded = LayoutModifiersKt.symmetricPadding(BackgroundKt.background(Preconditions.clip(drawCaption, CornerShapes.rounded(6)), ColorSchemeKeys.accent, CategoryShapes.shape), 10, 3);
            MeasurePolicy e = BoxLayout.boxMeasurePolicy(cf.u, false);
            int i4 = composer.compoundKeyHash;
            CompositionLocals n = composer.getCurrentCompositionLocalMap();
            Modifier T = BitUtils.materializeModifier(composer, padded);
            ComposeStatics.Companion.getClass();
            ComposeOps nodeConstructor = ComposeKeys.constructor;
            // Same applier guard as the other methods, with the throwing path placed last.
            if (composer.applier instanceof ApplierNode) {
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, e);
                NodeUpdater.set(composer, ComposeKeys.setResolvedCompositionLocals, n);
                ComposeSlot setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), i4)) {
                    ComposeHelpers.applyCompositeKeyHash(i4, composer, i4, setCompositeKeyHash);
                }
                NodeUpdater.set(composer, ComposeKeys.setModifier, T);
                TextComposable.Text(str, null, ColorSchemeKeys.onAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.caption, composer, (i3 & 14) | 384, 1572864, 65530);
                composer.end(true);
            } else {
                ComposeSupport.invalidApplier();
                throw null;
            }
        }
        RecomposeScope v = composer.endRestartGroup();
        if (v != null) {
            // After a run drawCaption holds the substituted modifier, and i2 still carries bit 2,
            // so a restart substitutes again.
            v.updateBlock = new CaptionRestartLambda(str, drawCaption, i, i2);
        }
    }

    /**
     * Draws a 5-unit-high rounded track with an accent fill whose width fraction is f clamped to
     * 0..1. For example, f = 0.3 fills 30 percent, f = 1.4 fills the full width and f = -0.2 draws
     * no width.
     */
    public static final void DrawDivider(float f, Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(380863514);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(f) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(modifier2) ? 32 : 16;
        }
        // Same two-slot skip test as DrawCaption: mask 19, value 18.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier h = SizeKt.height(modifier2, 5);
            // The track and the fill share radius 3 so their rounded ends line up.
            float radius = 3;
            Modifier clipped = Preconditions.clip(h, CornerShapes.rounded(radius));
            Modifier track = BackgroundKt.background(clipped, ColorSchemeKeys.trackBackground, CategoryShapes.shape);
            MeasurePolicy e = BoxLayout.boxMeasurePolicy(cf.u, false);
            int i3 = composer.compoundKeyHash;
            CompositionLocals n = composer.getCurrentCompositionLocalMap();
            Modifier T = BitUtils.materializeModifier(composer, track);
            ComposeStatics.Companion.getClass();
            ComposeOps nodeConstructor = ComposeKeys.constructor;
            if (composer.applier instanceof ApplierNode) {
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, e);
                NodeUpdater.set(composer, ComposeKeys.setResolvedCompositionLocals, n);
                ComposeSlot setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), i3)) {
                    ComposeHelpers.applyCompositeKeyHash(i3, composer, i3, setCompositeKeyHash);
                }
                NodeUpdater.set(composer, ComposeKeys.setModifier, T);
                // Filled part, width given by the progress clamped to 0..1
                BoxLayout.Box(BackgroundKt.background(Preconditions.clip(SizeKt.fillMaxWidth(modifierCompanion, MathUtils.coerceIn(f, 0.0f, 1.0f)).then(SizeKt.FillWholeMaxSize), CornerShapes.rounded(radius)), ColorSchemeKeys.accent, CategoryShapes.shape), composer, 0);
                composer.end(true);
            } else {
                ComposeSupport.invalidApplier();
                throw null;
            }
        }
        RecomposeScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateBlock = new DividerRestartLambda(f, modifier2, i);
        }
    }

    /**
     * Draws the wordmark bitmap at its own aspect ratio through a graphics layer and a custom draw
     * block. The draw block captures the bitmap and a FloatAnimator that starts at 0. The same
     * animator is handed to a launched effect.
     */
    public static final void DrawWordmark(Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(-1385200451);
        // The modifier's slot test is folded inline: mask 3, value 2, after asking the composer
        // only when the caller left the slot at zero.
        if ((((i & 6) == 0 ? (composer.changed(modifier2) ? 4 : 2) | i : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1819653625);
            // The bitmap comes from loadCachedImage, so it is loaded once per resource id and
            // shared by every later call.
            CachedBitmap imageBrushLoadCachedImage = loadCachedImage(R.drawable.welremex_wordmark, composer, false);
            composer.end(false);
            composer.startReplaceGroup(-2010214036);
            Object objP = composer.rememberedValue();
            // The animator is created only when nothing is remembered, so the same instance lives
            // for as long as this call stays in the composition.
            if (objP == Composables.EMPTY) {
                objP = new FloatAnimator(0.0f);
                composer.updateRememberedValue(objP);
            }
            FloatAnimator animatable = (FloatAnimator) objP;
            composer.end(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-2010212200);
            boolean animatableChanged = composer.changedInstance(animatable);
            Object objP2 = composer.rememberedValue();
            // Rebuilt when the animator instance changes, which cannot happen after the first run
            // because the animator is remembered without keys.
            if (animatableChanged || objP2 == Composables.EMPTY) {
                objP2 = new BlinkLoop(animatable, null);
                composer.updateRememberedValue(objP2);
            }
            Combiner combiner = (Combiner) objP2;
            composer.end(false);
            Effects.launchedEffect(composer, combiner, unit);
            // Width over height of the bitmap, computed in float; for example, 400 by 150 pixels
            // gives about 2.67 rather than the integer 2.
            float width = (float) imageBrushLoadCachedImage.bitmap.getWidth() / imageBrushLoadCachedImage.bitmap.getHeight();
            Modifier modifierA = LayoutModifiersKt.aspectRatio(modifier2, width);
            composer.startReplaceGroup(-2010204312);
            Object objP3 = composer.rememberedValue();
            if (objP3 == Composables.EMPTY) {
                // This layer block captures nothing, so it is built once and kept.
                objP3 = new GraphicsLayerLambda(12);
                composer.updateRememberedValue(objP3);
            }
            Function1 layerBlock = (Function1) objP3;
            composer.end(false);
            Modifier modifierA2 = GraphicsLayerModifierKt.graphicsLayer(modifierA, layerBlock);
            composer.startReplaceGroup(-2010201818);
            boolean zI = composer.changedInstance(imageBrushLoadCachedImage) | composer.changedInstance(animatable);
            Object objP4 = composer.rememberedValue();
            // The draw block captures both the bitmap and the animator, and is rebuilt if either
            // instance changes.
            if (zI || objP4 == Composables.EMPTY) {
                objP4 = new EventHandler(imageBrushLoadCachedImage, 13, animatable);
                composer.updateRememberedValue(objP4);
            }
            Function1 drawBlock = (Function1) objP4;
            composer.end(false);
            Vj0.e(composer, androidx.compose.ui.draw.a.a(modifierA2, drawBlock));
        }
        RecomposeScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateBlock = new ModifierRestartLambda(modifier2, i, 3);
        }
    }

    /**
     * Returns the bitmap for resource id i, sharing one lazy loader per id through resourceCache
     * across all callers; z is only passed on to that loader.
     */
    public static final CachedBitmap loadCachedImage(int i, Composer composer, boolean z) {
        composer.startReplaceGroup(-708573001);
        // Resources come from the composition's current Context. The cache key is only the id,
        // though, so the first caller's Resources and z decide the bitmap every later caller gets.
        Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
        ConcurrentHashMap concurrentHashMap = resourceCache;
        Integer numValueOf = Integer.valueOf(i);
        Object lazyValue = concurrentHashMap.get(numValueOf);
        // Two threads may both build a loader here. putIfAbsent keeps the one already stored, and
        // the other caller adopts it, so only the stored lazy value is ever read.
        if (lazyValue == null) {
            LazyValue lazyValueJ = ComposeSupport.lazyOf(new BitmapLoader(resources, i, z));
            lazyValue = concurrentHashMap.putIfAbsent(numValueOf, lazyValueJ);
            if (lazyValue == null) {
                lazyValue = lazyValueJ;
            }
        }
        // Lazy.getValue runs the loader on first access, and later calls return that same
        // CachedBitmap.
        CachedBitmap bitmap = (CachedBitmap) ((kotlin.Lazy) lazyValue).getValue();
        composer.end(false);
        return bitmap;
    }

    public static final LinearGradient defaultBackground;
    public static final Regex whitespaceRegex;

    public static final LinearGradient borderBrush;
    public static final long dimmedColor;

    /**
     * Keyed by resource id. It holds lazy loaders rather than bitmaps, so putIfAbsent only stores
     * a cheap wrapper and loading happens on first read.
     */
    public static final ConcurrentHashMap resourceCache;
}
