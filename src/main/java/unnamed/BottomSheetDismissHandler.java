/*
 * Adapts onDismiss to the no-argument provider interface: each getValue2 call runs the callback
 * once, then returns EG0.a.
 */
package unnamed;

/** BACK on a bottom sheet: dismisses it. */
public final class BottomSheetDismissHandler implements ValueProvider2 {
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int kind;

    public BottomSheetDismissHandler(kotlin.jvm.functions.Function0 onDismiss, int kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object getValue2() {
        onDismiss.invoke();
        return EG0.a;
    }
}
