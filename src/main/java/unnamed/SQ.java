package unnamed;

import android.view.KeyEvent;

/** Compose Keys (androidx.compose.ui.input.key.Key, packed) the guide's key handler compares against. */
public final class SQ {
    public static final long c = KeyEvents.keyOf(KeyEvent.KEYCODE_DPAD_UP);
    public static final long d = KeyEvents.keyOf(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long e = KeyEvents.keyOf(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long f = KeyEvents.keyOf(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long g = KeyEvents.keyOf(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long u = KeyEvents.keyOf(KeyEvent.KEYCODE_ENTER);
    public static final long L = KeyEvents.keyOf(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long w = KeyEvents.keyOf(KeyEvent.KEYCODE_MENU);

    private SQ() {
    }

    /** Key.equals-impl0. */
    public static boolean a(long key, long other) {
        return key == other;
    }
}
