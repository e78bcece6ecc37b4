/*
 * Uses the given Composer to lay out one row of WatchStatus chips. Each call either only runs
 * composer.U() or emits a row node holding one watchStatusItem per element of items. Every chip
 * gets its own FocusRequester, a focus-enter callback built from its index and a click callback
 * built from its WatchStatus. The caller's focusRequester is given to at most one chip, which is
 * picked from selectedIndex.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ChipGroupContent implements vG {
    public final float horizontalPadding;
    public final List items;
    public final int selectedIndex;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final rG onFocusEnter;
    public final rG onFocusExit;

    public ChipGroupContent(float horizontalPadding, List items, int selectedIndex, androidx.compose.ui.focus.FocusRequester focusRequester, rG onFocusEnter, rG onFocusExit) {
        this.horizontalPadding = horizontalPadding;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.focusRequester = focusRequester;
        this.onFocusEnter = onFocusEnter;
        this.onFocusExit = onFocusExit;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body shrinks to composer.U() only when the low two bits of the changed argument
        // equal 2 and composer.F() returns true; any other value emits the whole row.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
            composer.U();
        } else {
            ModifierCompanion companion = ModifierCompanion.b;
            Modifier fillWidth = androidx.compose.foundation.layout.c.f(companion, 1.0F);
            float horizontalPadding = this.horizontalPadding;
            // The nesting order is fillWidth, then c.h with horizontalPadding, then Hg0.n, then
            // ComposeModifiers.focusGroup, then a.j with Widgets.horizontalPadding, each wrapping
            // the result before it.
            Modifier m = androidx.compose.foundation.layout.a.j(ComposeModifiers.focusGroup(Hg0.n(androidx.compose.foundation.layout.c.h(fillWidth, horizontalPadding), Hg0.t(composer))), Widgets.horizontalPadding, 0.0F, 2);
            // Children are placed by the row policy built from J9.g(12) and cf.E.
            MeasurePolicy rowPolicyB = um0.b(J9.g(12), cf.E, composer, 54);
            int i = composer.P;
            CompositionLocals compositionLocalN = composer.n();
            Modifier modifier = iP.T(composer, m);
            ComposeOps composableLambdaImpl = Dn.b;
            // The row node can only be emitted when composer.a is an ApplierNode; otherwise bs.E()
            // runs and throw null raises a NullPointerException.
            if (!(composer.a instanceof ApplierNode)) {
                bs.E();
                throw null;
            }
            composer.e0();
            // When composer.O is true the node is built from Dn.b through m(), otherwise n0()
            // runs; the ug0.q calls then store the policy, the locals and the modifier under Dn.f,
            // Dn.e and Dn.d.
            if (composer.O) {
                composer.m(composableLambdaImpl);
            } else {
                composer.n0();
            }
            ug0.q(composer, Dn.f, rowPolicyB);
            ug0.q(composer, Dn.e, compositionLocalN);
            ComposeSlot composeSlot = Dn.g;
            // K8.r receives i when composer.O is true or when the stored value is not i.
            if (composer.O || !jP.h(composer.P(), Integer.valueOf(i))) {
                K8.r(i, composer, i, composeSlot);
            }
            ug0.q(composer, Dn.d, modifier);
            composer.a0(1982485281);
            List list = this.items;
            Iterator it = list.iterator();
            int i2 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i3 = i2 + 1;
                // i2 only turns negative after counting past Integer.MAX_VALUE items, and in that
                // case Al.l0() runs and null is thrown.
                if (i2 < 0) {
                    Al.l0();
                    throw null;
                }
                WatchStatus template = (WatchStatus) next;
                composer.a0(-94670494);
                Object objP = composer.P();
                EmptyMarker empty = Hn.a;
                // A new FocusRequester comes from K8.e only when the slot holds the Hn.a marker;
                // otherwise the value read from the slot is used.
                if (objP == empty) {
                    objP = K8.e(composer);
                }
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) objP;
                composer.r(false);
                // Every chip is 22 smaller than horizontalPadding, so 120 gives 98, and a value
                // below 22 gives a negative size.
                float itemSize = horizontalPadding - 22;
                int lastIndex = Al.g0(list);
                // Only the chip whose index equals Ih0.i(selectedIndex, 0, lastIndex) swaps in the
                // caller's focusRequester. Because i2 differs on every pass, at most one chip does
                // this.
                if (i2 == Ih0.i(this.selectedIndex, 0, lastIndex)) {
                    focusRequester = this.focusRequester;
                }
                Modifier m2 = androidx.compose.ui.focus.a.b(companion, focusRequester);
                composer.a0(-94664057);
                rG onFocusEnter = this.onFocusEnter;
                // The single | runs both composer.g and composer.e every time, even when the first
                // returns true. A new FocusIndexCallback for this index is stored with k0 when
                // either returns true or when the slot is empty.
                boolean zG = composer.g(onFocusEnter) | composer.e(i2);
                Object objP2 = composer.P();
                if (zG || objP2 == empty) {
                    objP2 = new FocusIndexCallback(i2, 0, onFocusEnter);
                    composer.k0(objP2);
                }
                rG function1 = (rG) objP2;
                composer.r(false);
                Modifier modifier2M = androidx.compose.ui.focus.a.c(m2, function1);
                composer.a0(-94662926);
                rG onFocusExit = this.onFocusExit;
                // The click callback follows the same pattern but is keyed on onFocusExit and the
                // WatchStatus rather than the index; it is an ActionCallable built with 21.
                boolean zG2 = composer.g(onFocusExit) | composer.g(template);
                Object objP3 = composer.P();
                if (zG2 || objP3 == empty) {
                    objP3 = new ActionCallable(onFocusExit, 21, template);
                    composer.k0(objP3);
                }
                ValueProvider2 onClick = (ValueProvider2) objP3;
                composer.r(false);
                // All chips get the same itemSize, and the last argument 0 is passed unchanged.
                Widgets.watchStatusItem(template, itemSize, modifier2M, onClick, composer, 0);
                i2 = i3;
            }
            // r(false) matches a0(1982485281) before the loop, and r(true) matches the row's e0.
            composer.r(false);
            composer.r(true);
        }
        return EG0.a;
    }
}
