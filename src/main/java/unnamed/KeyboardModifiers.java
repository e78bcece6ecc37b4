/*
 * Immutable wrapper around one packed int. Equality and hashing use only packedValue, so two
 * instances holding the same packed int are interchangeable as map keys.
 */
package unnamed;

public final class KeyboardModifiers {
    public final int packedValue;

    @Override
    public final boolean equals(Object other) {
        boolean var2 = false;

        if (other instanceof KeyboardModifiers) {
            int packedValue = ((KeyboardModifiers) other).packedValue;

            // Any other type, null included, leaves the result false.
            if (this.packedValue == packedValue) {
                var2 = true;
            }
        }

        return var2;
    }

    @Override
    public final int hashCode() {
        return this.packedValue;
    }

    @Override
    public final String toString() {
        return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ")";
    }

    public KeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }
}
