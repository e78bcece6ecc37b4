package unnamed;

/** The ideas page's load: ErrorState, or LoadedVotingState with the voting; null while loading. */
public interface VotingState {
}
