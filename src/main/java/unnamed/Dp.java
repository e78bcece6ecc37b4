/*
 * Wraps one float, with equality, ordering and hashing all based on Float.compare and
 * Float.floatToIntBits, so NaN equals NaN, 0.0f differs from -0.0f, and equals stays consistent
 * with hashCode.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static final boolean areEqual(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    /**
     * NaN prints as Dp.Unspecified; any other value gets a .dp suffix, so 12.5f prints as 12.5.dp.
     */
    public static String toString(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        return f + ".dp";
    }

    @Override
    public final int compareTo(Object object) {
        float other = ((Dp) object).value;
        return Float.compare(this.value, other);
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = false;
        if (object instanceof Dp) {
            float f2 = ((Dp) object).value;
            if (Float.compare(this.value, f2) == 0) {
                bl = true;
            }
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final String toString() {
        return Dp.toString(this.value);
    }
}
