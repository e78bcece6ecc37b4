/*
 * A NullPointerException subtype that can be created with or without a message.
 */
package unnamed;

public final class NullCheckException extends NullPointerException {
    public NullCheckException() {
    }

    public NullCheckException(String str) {
        super(str);
    }
}
