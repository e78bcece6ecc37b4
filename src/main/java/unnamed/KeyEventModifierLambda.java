/*
 * Builds composed modifiers that attach a key-event handler, chosen by kind. Kind 0 remembers a
 * MutableState of Boolean starting false, and any other kind a two-slot boolean array. Either one
 * is passed with the down and up handlers into a KeyEventHandler, which is remembered and rebuilt
 * only when those inputs change. The handler is attached through androidx.compose.ui.input.key.a.b
 * and that modifier is returned.
 */
package unnamed;

public final class KeyEventModifierLambda implements wG {
    public final int kind;
    public final qG onKeyDown;
    public final qG onKeyUp;

    public KeyEventModifierLambda(int kind, qG onKeyDown, qG onKeyUp) {
        this.kind = kind;
        this.onKeyDown = onKeyDown;
        this.onKeyUp = onKeyUp;
    }

    @Override
    public final Object m(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) p1;
                Composer composer = null;
                Composer mn = (Composer) p2;
                ((Number) p3).intValue();
                jP.p(modifier, "$this$composed");
                // The outer group opened here is closed by the last r(false), after the two inner
                // remember groups close.
                mn.a0(-941196578);
                mn.a0(-2083486940);
                Object remembered = mn.P();
                if (remembered == Hn.a) {
                    // The state is created once, with policy cf.l0, and kept across recompositions
                    // because the slot is only filled while empty.
                    remembered = aj0.x(Boolean.FALSE, cf.l0);
                    mn.k0(remembered);
                }
                MutableState pressedState = (MutableState) remembered;
                mn.r(false);
                mn.a0(-2083484398);
                qG downHandler = onKeyDown;
                boolean downChanged = mn.g(downHandler);
                qG upHandler = onKeyUp;
                boolean changed = downChanged | mn.g(upHandler);
                Object handler = mn.P();
                // The handler is recreated when either handler object changes, so key events never
                // go to stale callbacks.
                if (changed || handler == Hn.a) {
                    Object created = new KeyEventHandler((ValueProvider2) downHandler, (ValueProvider2) upHandler, pressedState);
                    mn.k0(created);
                    handler = created;
                }
                rG onKeyEvent = (rG) handler;
                mn.r(false);
                Modifier result = androidx.compose.ui.input.key.a.b(modifier, onKeyEvent);
                mn.r(false);
                return result;
            }
            default: {
                Modifier modifier = (Modifier) p1;
                Composer mn = (Composer) p2;
                ((Number) p3).intValue();
                jP.p(modifier, "$this$composed");
                mn.a0(360596654);
                mn.a0(1839919931);
                Object remembered = mn.P();
                if (remembered == Hn.a) {
                    // Both slots start false; the same array lives across recompositions and is
                    // shared with the handler.
                    remembered = new boolean[2];
                    mn.k0(remembered);
                }
                boolean[] pressedKeys = (boolean[]) remembered;
                mn.r(false);
                mn.a0(1839924359);
                qG downHandler = onKeyDown;
                // pressedKeys also takes part in the change check, but since it is remembered its
                // identity stays the same.
                boolean downChanged = mn.g(downHandler) | mn.i(pressedKeys);
                qG upHandler = onKeyUp;
                boolean changed = downChanged | mn.g(upHandler);
                Object handler = mn.P();
                if (changed || handler == Hn.a) {
                    Object created = new KeyEventHandler((ValueProvider2) downHandler, pressedKeys, (ValueProvider2) upHandler);
                    mn.k0(created);
                    handler = created;
                }
                rG onKeyEvent = (rG) handler;
                mn.r(false);
                Modifier result = androidx.compose.ui.input.key.a.b(modifier, onKeyEvent);
                mn.r(false);
                return result;
            }
        }
    }

}
