/*
 * Holds the arguments of one SportsHubHeader call so the composer can invoke it again when its
 * scope is invalidated; o ignores its own changed argument and reuses the stored flags with the
 * lowest bit set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Restarts SportsHubKt.SportsHubHeader with the arguments of the composition it replaces. */
public final class HeaderUpdater implements vG {
    public final androidx.compose.ui.focus.FocusRequester firstTileFocus;
    public final Function1 onOpenLeague;
    public final int changed;
    public final int mode;

    public HeaderUpdater(androidx.compose.ui.focus.FocusRequester firstTileFocus, Function1 onOpenLeague, int changed, int mode) {
        this.firstTileFocus = firstTileFocus;
        this.onOpenLeague = onOpenLeague;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        SportsHubKt.SportsHubHeader(firstTileFocus, onOpenLeague, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1));
        return EG0.a;
    }
}
