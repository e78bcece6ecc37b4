package unnamed;

/** Compose members of CollectionsKt: text sizes and the restart-flag update (see si0). */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** value.sp, packed. */
    public static long sp(float value) {
        return TextUnits.sp(value);
    }

    public static long i(float value) {
        return TextUnits.sp(value);
    }

    public static long h(double value) {
        return TextUnits.sp((float) value);
    }

    public static int updateChangedFlags(int flags) {
        return si0.u(flags);
    }

    /** A packed text unit of the given type (see si0.q). */
    public static long q(float value, long type) {
        return si0.q(value, type);
    }
}
