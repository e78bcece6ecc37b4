/*
 * Restart callback for the sheet: invoking it with a composer calls BottomSheetContainer again
 * with the five stored values, so recomposition repeats the same call.
 */
package unnamed;

/** Restarts CategoryVisibilityKt.BottomSheetContainer with the same arguments. */
public final class BottomSheetUpdate implements vG {
    public final ValueProvider2 onDismiss;
    public final float sheetMaxHeight;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public BottomSheetUpdate(ValueProvider2 onDismiss, float sheetMaxHeight, ComposableLambda content, int changed, int defaults, int kind) {
        this.onDismiss = onDismiss;
        this.sheetMaxHeight = sheetMaxHeight;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // changed | 1 sets bit 0 of the stored flags before si0.u receives them; defaults is
        // passed through untouched.
        CategoryVisibilityKt.BottomSheetContainer(onDismiss, sheetMaxHeight, content, (Composer) composer, si0.u(changed | 1), defaults);
        return EG0.a;
    }
}
