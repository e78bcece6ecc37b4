package unnamed;

/** Compose members of si0: text sizes and the restart-flag update under their short names. */
public final class si0 {
    private si0() {
    }

    /** value.sp, packed. */
    public static long i(float value) {
        return TextUnits.sp(value);
    }

    /** sp(value) for a whole number. */
    public static long i(int value) {
        return i((float) value);
    }

    /** value.sp, packed. */
    public static long h(double value) {
        return TextUnits.sp((float) value);
    }

    /** A packed text unit of the given type (sp 0x1_0000_0000, em 0x2_0000_0000) and value. */
    public static long q(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** Icons.Filled.Search. */
    public static androidx.compose.ui.graphics.vector.ImageVector g() {
        return androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE);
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
