/*
 * Holds a failure message for display; two instances are equal when their messages match, and
 * hashCode follows the message to keep that contract.
 */
package unnamed;

/** A load that failed, with the text to show. */
public final class ErrorState implements VotingState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // A null message would make equals and hashCode throw.
        return this == other || (other instanceof ErrorState && message.equals(((ErrorState) other).message));
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorState(message=" + message + ")";
    }
}
