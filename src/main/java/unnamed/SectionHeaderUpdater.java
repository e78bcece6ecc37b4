/*
 * Captures every argument of a SectionHeader call, so the restart callback o can repeat that call
 * unchanged when recomposition is needed.
 */
package unnamed;

/** Restarts SportsHubKt.SectionHeader with the arguments of the composition it replaces. */
public final class SectionHeaderUpdater implements vG {
    public final String title;
    public final boolean live;
    public final String actionLabel;
    public final String subtitle;
    public final androidx.compose.ui.focus.FocusRequester actionFocus;
    public final ValueProvider2 onAction;
    public final int changed;

    public SectionHeaderUpdater(String title, boolean live, String actionLabel, String subtitle, androidx.compose.ui.focus.FocusRequester actionFocus, ValueProvider2 onAction, int changed) {
        this.title = title;
        this.live = live;
        this.actionLabel = actionLabel;
        this.subtitle = subtitle;
        this.actionFocus = actionFocus;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // Only the composer comes from the caller, and changedArg is unused. The saved flags get
        // their lowest bit set through CollectionsKt.updateChangedFlags before the call.
        SportsHubKt.SectionHeader(title, live, actionLabel, subtitle, actionFocus, onAction, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1));
        return EG0.a;
    }
}
