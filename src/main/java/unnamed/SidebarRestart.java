/*
 * Stores the route, navigation callback, modifier, focus requester and flags of one Sidebar call;
 * o repeats that call with the composer it is handed.
 */
package unnamed;

/** Restarts SidebarKt.Sidebar with the arguments of the composition it replaces. */
public final class SidebarRestart implements vG {
    public final String currentRoute;
    public final rG onNavigate;
    public final Modifier modifier;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final int changed;
    public final int defaults;

    public SidebarRestart(String currentRoute, rG onNavigate, Modifier modifier, androidx.compose.ui.focus.FocusRequester focusRequester,
            int changed, int defaults) {
        this.currentRoute = currentRoute;
        this.onNavigate = onNavigate;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // Only the composer comes from the call. The flags come from the stored changed value with
        // its lowest bit set, and defaults passes through as stored.
        SidebarKt.Sidebar(currentRoute, onNavigate, modifier, focusRequester, (Composer) composer, si0.u(changed | 1), defaults);
        return EG0.a;
    }
}
