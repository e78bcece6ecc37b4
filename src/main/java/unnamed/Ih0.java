package unnamed;

/** Kotlin ranges members of Ih0 under their short names. */
public final class Ih0 {
    private Ih0() {
    }

    /** value.coerceAtMost(maximum). */
    public static float e(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }
}
