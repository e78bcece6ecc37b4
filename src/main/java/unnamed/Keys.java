/*
 * Holds the packed key values the key handlers test against, and matches, which is plain equality
 * on the full 64-bit value.
 */
package unnamed;

/** Compose Keys (packed) the key handlers compare against. */
public final class Keys {
    public static final long menuKey = BitUtils.MENU;
    public static final long centerKey = BitUtils.CENTER;
    public static final long enterKey = BitUtils.ENTER;
    public static final long numpadEnterKey = BitUtils.NUMPAD_ENTER;

    private Keys() {
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
