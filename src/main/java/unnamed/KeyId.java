package unnamed;

/**
 * A Compose key (androidx.compose.ui.input.key.Key) boxed as the code holds it: the packed key
 * value, compared by value.
 */
public final class KeyId {
    public final long keyCode;

    public KeyId(long keyCode) {
        this.keyCode = keyCode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyId && ((KeyId) other).keyCode == keyCode;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(keyCode);
    }
}
