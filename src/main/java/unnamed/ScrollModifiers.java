/*
 * Wraps the scroll state and vertical scroll modifier for the code's Composer wrapper.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

/** Scroll state and vertical scrolling. */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        ScrollState state = ScrollKt.rememberScrollState(0, composer.real, 0, 1);
        // sync runs on the wrapper once the real composer's remember call is done.
        composer.sync();
        return state;
    }

    public static Modifier verticalScroll(androidx.compose.ui.Modifier modifier, ScrollState state) {
        return ComposeModifiers.verticalScroll(modifier, state);
    }
}
