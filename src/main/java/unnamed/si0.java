package unnamed;

/** Compose members of si0: text sizes and the restart-flag update under their short names. */
public final class si0 {
    private si0() {
    }

    /** value.sp, packed. */
    public static long i(float value) {
        return TextUnits.sp(value);
    }

    /** value.sp, packed. */
    public static long h(double value) {
        return TextUnits.sp((float) value);
    }

    /** updateChangedFlags: keeps the forced bit and carries the changed bits to a restart. */
    public static int u(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** TextUnit.isUnspecified for a packed text unit. */
    public static boolean n(long textUnit) {
        return (textUnit & 0xff00000000L) == 0;
    }
}
