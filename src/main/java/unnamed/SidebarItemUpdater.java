package unnamed;

/** Restarts SportsHubKt.SidebarItem with the arguments of the composition it replaces. */
public final class SidebarItemUpdater implements vG {
    public final String label;
    public final boolean selected;
    public final String iconName;
    public final Team team;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final androidx.compose.ui.focus.FocusRequester contentFocus;
    public final boolean compact;
    public final ValueProvider2 onClick;
    public final int changed;
    public final int defaults;

    public SidebarItemUpdater(String label, boolean selected, String iconName, Team team, androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.ui.focus.FocusRequester contentFocus, boolean compact, ValueProvider2 onClick, int changed, int defaults) {
        this.label = label;
        this.selected = selected;
        this.iconName = iconName;
        this.team = team;
        this.focusRequester = focusRequester;
        this.contentFocus = contentFocus;
        this.compact = compact;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        SportsHubKt.SidebarItem(label, selected, iconName, team, focusRequester, contentFocus, compact, onClick, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1), defaults);
        return EG0.a;
    }
}
