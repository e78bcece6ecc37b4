package unnamed;

/**
 * Checked exception that passes its message and cause unchanged to Exception.
 */
public final class WrappedException extends Exception {
    public WrappedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
