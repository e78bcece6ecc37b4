package unnamed;

import android.view.KeyEvent;
import java.util.Set;

/** The live TV screen's key tables and state reads. */
public final class GuideComposables {

    /** The remote's OK keys: on the live picture they open the channel overlay. */
    public static final Set actionKeys = kotlin.collections.SetsKt.setOf(
            new KeyId(KeyEvents.keyOf(KeyEvent.KEYCODE_DPAD_CENTER)),
            new KeyId(KeyEvents.keyOf(KeyEvent.KEYCODE_ENTER)),
            new KeyId(KeyEvents.keyOf(KeyEvent.KEYCODE_NUMPAD_ENTER)));

    /** The digit keys, top row and number pad, and the digit each one types. */
    public static final CodeMap keyCharacters;

    static {
        CodeMap digits = new CodeMap(new java.util.HashMap<>());
        for (int d = 0; d <= 9; d++) {
            digits.put(new KeyId(KeyEvents.keyOf(KeyEvent.KEYCODE_0 + d)), (char) ('0' + d));
            digits.put(new KeyId(KeyEvents.keyOf(KeyEvent.KEYCODE_NUMPAD_0 + d)), (char) ('0' + d));
        }
        keyCharacters = digits;
    }

    private GuideComposables() {
    }

    /** The value of a Boolean state (a delegated `by` read). */
    public static boolean isEnabled(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
