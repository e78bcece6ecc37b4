package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/** Compose members of Zd: composable lambdas, clickable, and focus requested once shown. */
public final class Zd {
    private Zd() {
    }

    public static ComposableLambda O(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static Modifier Z(androidx.compose.ui.Modifier modifier, Object interactionSource, Object onClick, boolean enabled) {
        return ComposeModifiers.clickable(modifier, interactionSource, onClick, enabled);
    }

    /** Requests focus for the requester once it is composed (LaunchedEffect keyed on it). */
    public static void c(FocusRequester requester, Composer composer, int changed) {
        Effects.requestFocus(requester, composer);
    }
}
