/*
 * Wraps an int code as a value type whose equality and hash are the code itself. toString maps
 * codes 0 to 4 to fixed names and every other code to "Unknown".
 */
package unnamed;

public final class BitmapConfig {
    public final int value;

    public BitmapConfig(int value) {
        this.value = value;
    }

    public static final boolean isEqual(int i, int i2) {
        return i == i2;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof BitmapConfig) && this.value == ((BitmapConfig) other).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        int i = this.value;
        // Each case compares the code through isEqual, so 3 yields "F16" and 7 falls through every
        // check to "Unknown".
        return isEqual(i, 0) ? "Argb8888" : isEqual(i, 1) ? "Alpha8" : isEqual(i, 2) ? "Rgb565" : isEqual(i, 3) ? "F16" : isEqual(i, 4) ? "Gpu" : "Unknown";
    }
}
