/*
 * Holds the arguments of one SportsHubKt.GameList call so that o can run GameList again with the
 * same title, games, requesters and callback. Each field is set once in the constructor and never
 * reassigned.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Restarts SportsHubKt.GameList with the arguments of the composition it replaces. */
public final class GameListUpdater implements vG {
    public final String title;
    public final List games;
    public final androidx.compose.ui.focus.FocusRequester itemFocusRequester;
    public final androidx.compose.ui.focus.FocusRequester gridFocusRequester;
    public final Function1 onGameSelected;
    public final int changed;

    public GameListUpdater(String title, List games, androidx.compose.ui.focus.FocusRequester itemFocusRequester, androidx.compose.ui.focus.FocusRequester gridFocusRequester, Function1 onGameSelected, int changed) {
        this.title = title;
        this.games = games;
        this.itemFocusRequester = itemFocusRequester;
        this.gridFocusRequester = gridFocusRequester;
        this.onGameSelected = onGameSelected;
        this.changed = changed;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // The low bit of changed is set before updateChangedFlags, and the composer passed in by
        // the caller replaces the one the first call had.
        SportsHubKt.GameList(title, games, itemFocusRequester, gridFocusRequester, onGameSelected, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1));
        return EG0.a;
    }
}
