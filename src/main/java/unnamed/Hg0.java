/*
 * Static wrappers that forward scroll-state creation and the vertical and horizontal scroll
 * modifiers, returning the results unchanged; a state made by t and passed to y or n ties that
 * modifier to the state's scroll position.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

/** Compose members of Hg0: scroll state and the scroll modifiers. */
public final class Hg0 {
    private Hg0() {
    }

    /** rememberScrollState(). */
    public static ScrollState t(Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }

    /** verticalScroll(state). */
    public static Modifier y(androidx.compose.ui.Modifier modifier, ScrollState state) {
        return ScrollModifiers.verticalScroll(modifier, state);
    }

    /** horizontalScroll(state). */
    public static Modifier n(androidx.compose.ui.Modifier modifier, ScrollState state) {
        return ComposeModifiers.horizontalScroll(modifier, state);
    }
}
