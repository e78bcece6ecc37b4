package unnamed;

import android.view.KeyEvent;

/** Compose Keys (packed) the key handlers compare against. */
public final class Keys {
    public static final long menuKey = KeyEvents.keyOf(KeyEvent.KEYCODE_MENU);
    public static final long centerKey = KeyEvents.keyOf(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long enterKey = KeyEvents.keyOf(KeyEvent.KEYCODE_ENTER);
    public static final long numpadEnterKey = KeyEvents.keyOf(KeyEvent.KEYCODE_NUMPAD_ENTER);

    private Keys() {
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
