package unnamed;

import android.view.KeyEvent;

/** Compose key helpers: a key code as a Compose Key (packed) and a native event's Compose type. */
public final class KeyEvents {
    private KeyEvents() {
    }

    /** Key(nativeKeyCode), packed as the library packs it. */
    public static long keyOf(int keyCode) {
        return ((long) keyCode) << 32;
    }

    public static long keyFromCode(int keyCode) {
        return keyOf(keyCode);
    }

    /** KeyEventType: 1 key up, 2 key down, 0 unknown. */
    public static int typeOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static int eventType(KeyEvent event) {
        return typeOf(event);
    }
}
