/*
 * Exposes Kotlin's coerceAtLeast and coerceIn for long values as static methods.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's range coercions for longs. */
public final class NumberRanges {
    private NumberRanges() {
    }

    public static long atLeast(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /**
     * coerceIn throws when minimum exceeds maximum.
     */
    public static long clamp(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
