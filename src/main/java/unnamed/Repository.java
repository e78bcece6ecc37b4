package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusRequester;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The settings screen's page stack and focus keys, provided to all of its content: the pages
 * opened over the selected section (entries; the last one shows), one focus requester per key
 * ("account:tvs", "general:report" ...), the key focus should move to next (target), and the pages
 * already shown once.
 */
public final class Repository {
    public final SnapshotStateList entries;
    public final HashMap requesters;
    /** Opens a section: called with the section id. */
    public final rG onOpen;
    public final MutableState target = States.mutableStateOf(null);
    public final HashSet visitedPages = new HashSet();

    public Repository(SnapshotStateList entries, HashMap requesters, rG onOpen) {
        this.entries = entries;
        this.requesters = requesters;
        this.onOpen = onOpen;
    }

    /** The requester under this key, made on first use, so a card and the code that focuses it share one. */
    public final FocusRequester focusRequester(String key) {
        FocusRequester requester = (FocusRequester) requesters.get(key);
        if (requester == null) {
            requester = new FocusRequester();
            requesters.put(key, requester);
        }
        return requester;
    }

    public final FocusRequester focusRequesterFor(String key) {
        return focusRequester(key);
    }

    public final FocusRequester requester(String key) {
        return focusRequester(key);
    }

    public final FocusRequester requesterFor(String key) {
        return focusRequester(key);
    }

    /** Sets (or with null drops) the key focus moves to next. */
    public final void setFilter(String key) {
        target.setValue(key);
    }
}
