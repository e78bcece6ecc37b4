/*
 * Value-style VotingState wrapping one TvVoting. Equality and hash depend only on that voting, and
 * toString prints it as Loaded(voting=...).
 */
package unnamed;

import com.welremex.data.account.TvVoting;

public final class LoadedVotingState implements VotingState {
    public final TvVoting voting;

    public LoadedVotingState(TvVoting voting) {
        this.voting = voting;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof LoadedVotingState)) {
            return false;
        }
        LoadedVotingState that = (LoadedVotingState) other;
        return Intrinsics.areEqual(this.voting, that.voting);
    }

    @Override
    public final int hashCode() {
        return this.voting.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(voting=" + this.voting + ")";
    }
}
