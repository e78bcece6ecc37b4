/*
 * Provides one shared pN instance whose three methods ignore the given InputMethodManager: a
 * returns false, while b and c return null.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class NullInputMethodHandler extends pN {
    public static final NullInputMethodHandler INSTANCE = new NullInputMethodHandler();

    @Override
    public final boolean a(InputMethodManager inputMethodManager) {
        return false;
    }

    @Override
    public final Object b(InputMethodManager inputMethodManager) {
        return null;
    }

    @Override
    public final View c(InputMethodManager inputMethodManager) {
        return null;
    }
}
