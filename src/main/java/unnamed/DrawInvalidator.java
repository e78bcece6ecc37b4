package unnamed;

/** Compose members of DrawInvalidator: composable lambdas and clickable (see Zd). */
public final class DrawInvalidator {
    /**
     * The live category the channel list shows (ApplyFavoritesFilter): null for all channels,
     * "__favorites__", or a catNorm. ChannelUidLoader zaps within it.
     */
    public static volatile String selectedCategory;

    private DrawInvalidator() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static ComposableLambda O(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static Modifier Z(androidx.compose.ui.Modifier modifier, Object interactionSource, Object onClick, boolean enabled) {
        return ComposeModifiers.clickable(modifier, interactionSource, onClick, enabled);
    }

    public static Modifier clickable(androidx.compose.ui.Modifier modifier, Object interactionSource, Object onClick, boolean enabled) {
        return ComposeModifiers.clickable(modifier, interactionSource, onClick, enabled);
    }

    /** Two ints packed in a long (IntOffset, IntSize). */
    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }

    /** Whether the char is whitespace (Kotlin's Char.isWhitespace). */
    public static boolean isSeparator(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** Checks a radix for Integer.parseInt (Kotlin's checkRadix). */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /**
     * The scrolling the sports hub's lists do to bring a focused item into view: the library's
     * default (scroll only as far as needed), in place of the TV pivot spec.
     */
    public static final androidx.compose.foundation.gestures.BringIntoViewSpec DEFAULT_BRING_INTO_VIEW_SPEC =
            new androidx.compose.foundation.gestures.BringIntoViewSpec() {
            };

    /** The sports hub's name for focusOnStart. */
    public static void c(androidx.compose.ui.focus.FocusRequester focusRequester, Composer composer, int changed) {
        focusOnStart(focusRequester, composer, changed);
    }

    /** Requests focus for the requester once it is composed. */
    public static void focusOnStart(androidx.compose.ui.focus.FocusRequester requester, Composer composer, int changed) {
        Effects.requestFocus(requester, composer);
    }
}
