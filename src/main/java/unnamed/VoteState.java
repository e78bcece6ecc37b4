package unnamed;

/** The settings page with the ideas to vote on (VotePageKt.VotePage). */
public final class VoteState implements ScreenState {
}
