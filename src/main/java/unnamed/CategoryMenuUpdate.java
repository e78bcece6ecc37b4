/*
 * Saves every argument of one CategoryMenu call: the category, the full list, the pin state, the
 * pin, hide and dismiss callbacks, and the changed mask. This lets o call CategoryMenu again with
 * the same values on the given composer when its scope restarts.
 */
package unnamed;

import java.util.List;

/** Restarts CategoryVisibilityKt.CategoryMenu with the same arguments. */
public final class CategoryMenuUpdate implements vG {
    public final SeriesItem category;
    public final List allCategories;
    public final boolean isPinned;
    public final ValueProvider2 onTogglePin;
    public final rG onHide;
    public final ValueProvider2 onDismiss;
    public final int changed;

    public CategoryMenuUpdate(SeriesItem category, List allCategories, boolean isPinned, ValueProvider2 onTogglePin, rG onHide,
            ValueProvider2 onDismiss, int changed) {
        this.category = category;
        this.allCategories = allCategories;
        this.isPinned = isPinned;
        this.onTogglePin = onTogglePin;
        this.onHide = onHide;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // Only changed is rewritten, with its lowest bit set through si0.u; every other argument
        // is passed back as captured, and no defaults mask is passed.
        CategoryVisibilityKt.CategoryMenu(category, allCategories, isPinned, onTogglePin, onHide, onDismiss, (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }
}
