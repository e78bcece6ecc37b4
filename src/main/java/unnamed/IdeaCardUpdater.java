/*
 * Holds everything one IdeaCard call received (the idea, its votes, whether voting is open and
 * whether a vote is being sent, its focus callback and requesters, and the vote handler) so the
 * composer can redraw the card with those same values on recomposition.
 */
package unnamed;

import com.welremex.data.account.TvIdea;
import com.welremex.data.account.TvVotes;
import kotlin.jvm.functions.Function1;

/** Restarts VotePageKt.IdeaCard with the arguments of the composition it replaces. */
public final class IdeaCardUpdater implements vG {
    public final TvIdea idea;
    public final boolean votingOpen;
    public final TvVotes votes;
    public final boolean sending;
    public final qG onFocused;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    /**
     * upRequester is kept apart from focusRequester and passed in its own slot; both are
     * FocusRequesters, so their order in the call must not be swapped.
     */
    public final androidx.compose.ui.focus.FocusRequester upRequester;
    public final Function1 onVote;
    public final int changed;

    public IdeaCardUpdater(TvIdea idea, boolean votingOpen, TvVotes votes, boolean sending, qG onFocused,
            androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.ui.focus.FocusRequester upRequester,
            Function1 onVote, int changed) {
        this.idea = idea;
        this.votingOpen = votingOpen;
        this.votes = votes;
        this.sending = sending;
        this.onFocused = onFocused;
        this.focusRequester = focusRequester;
        this.upRequester = upRequester;
        this.onVote = onVote;
        this.changed = changed;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        VotePageKt.IdeaCard(idea, votingOpen, votes, sending, onFocused, focusRequester, upRequester, onVote, (Composer) composer,
                si0.u(changed | 1));
        return EG0.a;
    }
}
