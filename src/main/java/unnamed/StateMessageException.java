/*
 * IllegalStateException whose getMessage returns the message kept in its own field rather than the
 * superclass's.
 */
package unnamed;

public final class StateMessageException extends IllegalStateException {
  public final String message;

  public StateMessageException(String message) {
    this.message = message;
  }

  @Override
  public String getMessage() {
    return message;
  }
}
