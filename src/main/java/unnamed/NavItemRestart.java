/*
 * Holds every argument of one SidebarKt.NavItem call, so that o can call NavItem again with
 * exactly those values when that composition is restarted.
 */
package unnamed;

/** Restarts SidebarKt.NavItem with the arguments of the composition it replaces. */
public final class NavItemRestart implements vG {
    public final String label;
    public final String icon;
    public final boolean isSelected;
    public final boolean showTrailingBadge;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final qG onClick;
    public final int changed;
    public final int defaults;

    public NavItemRestart(String label, String icon, boolean isSelected, boolean showTrailingBadge,
            androidx.compose.ui.focus.FocusRequester focusRequester, qG onClick, int changed, int defaults) {
        this.label = label;
        this.icon = icon;
        this.isSelected = isSelected;
        this.showTrailingBadge = showTrailingBadge;
        this.focusRequester = focusRequester;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // The changedArg passed in is ignored: the stored changed flags, with their lowest bit set
        // by changed | 1, go to si0.u, and the stored defaults are passed on unchanged.
        SidebarKt.NavItem(label, icon, isSelected, showTrailingBadge, focusRequester, onClick, (Composer) composer,
                si0.u(changed | 1), defaults);
        return EG0.a;
    }
}
