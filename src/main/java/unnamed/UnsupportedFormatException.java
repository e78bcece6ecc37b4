package unnamed;

/**
 * Thrown when an input format is not handled.
 */
public final class UnsupportedFormatException extends Exception {

    /**
     * The message embeds the format's string form, so a null format prints as null.
     */
    public UnsupportedFormatException(InputFormat format) {
        super("Unhandled input format: " + format);
    }
}
