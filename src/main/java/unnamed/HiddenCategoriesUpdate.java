/*
 * Stores the arguments of one HiddenCategoriesList call so the composer can run that composable
 * again on recomposition, passing the stored values back with si0.u applied to the stored flags
 * after the lowest bit is set.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** Restarts CategoryVisibilityKt.HiddenCategoriesList with the same arguments. */
public final class HiddenCategoriesUpdate implements vG {
    public final List allCategories;
    public final Set hidden;
    public final rG onUnhide;
    public final ValueProvider2 onShowAll;
    public final ValueProvider2 onDismiss;
    /**
     * These are the caller's flags from the first composition; a restart reuses them, changed only
     * by the lowest bit.
     */
    public final int changed;

    public HiddenCategoriesUpdate(List allCategories, Set hidden, rG onUnhide, ValueProvider2 onShowAll, ValueProvider2 onDismiss, int changed, int kind) {
        this.allCategories = allCategories;
        this.hidden = hidden;
        this.onUnhide = onUnhide;
        this.onShowAll = onShowAll;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        CategoryVisibilityKt.HiddenCategoriesList(allCategories, hidden, onUnhide, onShowAll, onDismiss, (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }
}
