package unnamed;

import android.view.KeyEvent;

/** A Compose key event (androidx.compose.ui.input.key.KeyEvent) as the code reads it: its native event. */
public final class KeyEventWrapper {
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent event) {
        this.event = event;
    }

    public static KeyEventWrapper of(androidx.compose.ui.input.key.KeyEvent event) {
        return new KeyEventWrapper(event.getNativeKeyEvent());
    }
}
