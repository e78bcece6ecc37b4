/*
 * Captures one CategoryChip call: its label, whether it shows as added, its modifier, its click
 * action and both flag masks. This lets o replay the call on the composer passed in when the
 * chip's scope restarts.
 */
package unnamed;

/** Restarts CategoryVisibilityKt.CategoryChip with the same arguments. */
public final class CategoryChipUpdate implements vG {
    public final String label;
    public final boolean isAdded;
    public final Modifier modifier;
    public final ValueProvider2 onClick;
    public final int changed;
    public final int defaults;

    public CategoryChipUpdate(String label, boolean isAdded, Modifier modifier, ValueProvider2 onClick, int changed, int defaults) {
        this.label = label;
        this.isAdded = isAdded;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // changed is passed with its lowest bit set through si0.u, and defaults goes through
        // unchanged, so the arguments left to their defaults stay that way.
        CategoryVisibilityKt.CategoryChip(label, isAdded, modifier, onClick, (Composer) composer, si0.u(changed | 1), defaults);
        return EG0.a;
    }
}
