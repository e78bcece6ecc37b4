package unnamed;

/** Number ranges (kotlin.ranges) under the holder name the code calls. */
public final class MathUtils {
    private MathUtils() {
    }

    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
