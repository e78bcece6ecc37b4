package unnamed;

import android.view.KeyEvent;

/** Compose key functions: Key(nativeKeyCode) and a native event's KeyEventType. */
public final class XQ {
    private XQ() {
    }

    public static long b(int keyCode) {
        return KeyEvents.keyOf(keyCode);
    }

    public static int E(KeyEvent event) {
        return KeyEvents.typeOf(event);
    }
}
