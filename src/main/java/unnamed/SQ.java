/*
 * Names the packed key codes from BitUtils that the guide's handler compares against; a tests two
 * packed keys for equality.
 */
package unnamed;

/** Compose Keys (androidx.compose.ui.input.key.Key, packed) the guide's key handler compares against. */
public final class SQ {
    public static final long c = BitUtils.UP;
    public static final long d = BitUtils.DOWN;
    public static final long e = BitUtils.LEFT;
    public static final long f = BitUtils.RIGHT;
    public static final long g = BitUtils.CENTER;
    public static final long u = BitUtils.ENTER;
    public static final long L = BitUtils.NUMPAD_ENTER;
    public static final long w = BitUtils.MENU;

    private SQ() {
    }

    /** Key.equals-impl0. */
    public static boolean a(long key, long other) {
        // Packed keys compare by their long value, so plain == is enough.
        return key == other;
    }
}
