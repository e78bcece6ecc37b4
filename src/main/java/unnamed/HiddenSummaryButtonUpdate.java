/*
 * Captures one HiddenSummaryButton call, including its modifier, adult hidden count and defaults
 * mask, so the composer can invoke it again on recomposition with the same values.
 */
package unnamed;

/** Restarts CategoryVisibilityKt.HiddenSummaryButton with the same arguments. */
public final class HiddenSummaryButtonUpdate implements vG {
    public final int hiddenCount;
    public final ValueProvider2 onClick;
    public final Modifier modifier;
    public final int adultHiddenCount;
    public final int changed;
    /**
     * defaults is passed through as is, unlike changed, which gets its lowest bit set before
     * si0.u.
     */
    public final int defaults;

    public HiddenSummaryButtonUpdate(int hiddenCount, ValueProvider2 onClick, Modifier modifier, int adultHiddenCount, int changed, int defaults) {
        this.hiddenCount = hiddenCount;
        this.onClick = onClick;
        this.modifier = modifier;
        this.adultHiddenCount = adultHiddenCount;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        CategoryVisibilityKt.HiddenSummaryButton(hiddenCount, onClick, modifier, adultHiddenCount, (Composer) composer, si0.u(changed | 1), defaults);
        return EG0.a;
    }
}
