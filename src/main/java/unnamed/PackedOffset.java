/*
 * Packs two floats into one long, x's raw bits in the high half and y's masked bits in the low
 * half, so a negative y cannot overwrite x.
 */
package unnamed;

public abstract class PackedOffset {
    public static final int NONE;
    public static final long UNSPECIFIED;

    static {
        NONE = 0;
        UNSPECIFIED = packOffset(Float.NaN, Float.NaN);
    }

    public static long packOffset(float x, float y) {
        int xb = Float.floatToRawIntBits(x);
        return ((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL | ((long) xb << 32);
    }
}
