/*
 * Keeps the arguments SearchField was last composed with, so a recomposition can repeat the call
 * with the same query, focus requester, placeholder and change callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Restarts VotePageKt.SearchField with the arguments of the composition it replaces. */
public final class SearchFieldUpdater implements vG {
    public final String query;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final String placeholder;
    public final Function1 onQueryChange;
    public final int changed;

    public SearchFieldUpdater(String query, androidx.compose.ui.focus.FocusRequester focusRequester, String placeholder,
            Function1 onQueryChange, int changed) {
        this.query = query;
        this.focusRequester = focusRequester;
        this.placeholder = placeholder;
        this.onQueryChange = onQueryChange;
        this.changed = changed;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // Only the composer comes from the caller, and changedArg is ignored. The saved flags have
        // their lowest bit set before going through si0.u.
        VotePageKt.SearchField(query, focusRequester, placeholder, onQueryChange, (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }
}
