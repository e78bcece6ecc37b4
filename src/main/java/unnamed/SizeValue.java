/*
 * Reads the two floats packed into a Size long through Geometry; the get-prefixed pair duplicates
 * width and height.
 */
package unnamed;

/** Packed Size helpers (two floats in a long). */
public final class SizeValue {
    private SizeValue() {
    }

    public static float width(long size) {
        return Geometry.first(size);
    }

    public static float height(long size) {
        return Geometry.second(size);
    }

    public static float getWidth(long size) {
        return Geometry.first(size);
    }

    public static float getHeight(long size) {
        return Geometry.second(size);
    }

    /**
     * Uses absolute values, so a size of -4 by 3 gives 3.
     */
    public static float minDimension(long size) {
        return Math.min(Math.abs(Geometry.first(size)), Math.abs(Geometry.second(size)));
    }

    /**
     * True when either side is zero or negative; a NaN side compares false here, so it does not
     * count as empty.
     */
    public static boolean isEmpty(long size) {
        return Geometry.first(size) <= 0.0f || Geometry.second(size) <= 0.0f;
    }
}
