package unnamed;

/** Kotlin's int ranges (kotlin.ranges.RangesKt) under the names the code calls. */
public final class RoomSqlFactory {

    private RoomSqlFactory() {
    }

    /** The ints from start up to end, end excluded (start until end). */
    public static IndexRange range(int start, int end) {
        return new IndexRange(start, end - 1);
    }

    /** The value pulled into min..max (coerceIn). */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** value.coerceAtLeast(minimum). */
    public static float coerceAtLeast(float value, float minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    /** value.coerceAtMost(maximum). */
    public static float coerceAtMost(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    /** value.coerceIn(min, max). */
    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
