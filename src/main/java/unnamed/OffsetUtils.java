/*
 * Reads the x and y halves of a packed offset by delegating to Geometry.first and Geometry.second.
 * x, unpackX and getX all return the same value, as do y, unpackY and getY, so callers may use any
 * of these names.
 */
package unnamed;

/** Packed Offset helpers: its x and y. */
public final class OffsetUtils {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private OffsetUtils() {
    }

    public static float x(long offset) {
        return Geometry.first(offset);
    }

    public static float y(long offset) {
        return Geometry.second(offset);
    }

    public static float unpackX(long offset) {
        return Geometry.first(offset);
    }

    public static float unpackY(long offset) {
        return Geometry.second(offset);
    }

    public static float getX(long offset) {
        return Geometry.first(offset);
    }

    public static float getY(long offset) {
        return Geometry.second(offset);
    }
}
