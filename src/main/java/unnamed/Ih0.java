package unnamed;

/** Kotlin ranges members of Ih0 under their short names. */
public final class Ih0 {
    private Ih0() {
    }

    /** value.coerceAtMost(maximum). */
    public static float e(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    /** value.coerceIn(minimum, maximum). */
    public static int i(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
