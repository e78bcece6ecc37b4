package unnamed

import android.view.KeyEvent
import java.util.ArrayDeque

/** Key events held back while a frame callback is pending, replayed in order. */
class KeyEventQueue : ArrayDeque<KeyEvent>()
