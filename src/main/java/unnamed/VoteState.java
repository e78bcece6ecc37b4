package unnamed;

/** The settings page of the ideas and their votes (VotePageKt.VotePage). */
public final class VoteState implements ScreenState {
}
