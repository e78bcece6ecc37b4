/*
 * Captures the seven arguments of one SportsSidebar call plus its changed flags, so the composer
 * can repeat the call later; o replays them in the same order with the composer it is handed.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** Restarts SportsHubKt.SportsSidebar with the arguments of the composition it replaces. */
public final class SidebarUpdater implements vG {
    public final String selectedKey;
    /**
     * Raw Set and List types, so element types are not checked here; they must match what
     * SportsSidebar expects.
     */
    public final Set availableSports;
    public final List favouriteIds;
    public final Function1 focusRequesterFor;
    public final androidx.compose.ui.focus.FocusRequester contentFocus;
    public final Function1 onSelect;
    public final ValueProvider2 onManageFavourites;
    public final int changed;

    public SidebarUpdater(String selectedKey, Set availableSports, List favouriteIds, Function1 focusRequesterFor, androidx.compose.ui.focus.FocusRequester contentFocus, Function1 onSelect, ValueProvider2 onManageFavourites, int changed) {
        this.selectedKey = selectedKey;
        this.availableSports = availableSports;
        this.favouriteIds = favouriteIds;
        this.focusRequesterFor = focusRequesterFor;
        this.contentFocus = contentFocus;
        this.onSelect = onSelect;
        this.onManageFavourites = onManageFavourites;
        this.changed = changed;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // The stored changed value gets its lowest bit set and then passes through
        // CollectionsKt.updateChangedFlags; the flags argument that o receives plays no part.
        SportsHubKt.SportsSidebar(selectedKey, availableSports, favouriteIds, focusRequesterFor, contentFocus, onSelect, onManageFavourites, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1));
        return EG0.a;
    }
}
