package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's range functions (kotlin.ranges.RangesKt) under the names the code calls. */
public final class RangeUtils {

    private RangeUtils() {
    }

    /** The value, or the maximum when it is larger. */
    public static float coerceAtMost(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static float e(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }
}
