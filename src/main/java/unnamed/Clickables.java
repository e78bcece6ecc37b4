package unnamed;

/** Modifier.clickable(interactionSource, onClick, enabled) under the holder name the code calls. */
public final class Clickables {
    private Clickables() {
    }

    public static Modifier clickable(androidx.compose.ui.Modifier modifier, Object interactionSource, Object onClick, boolean enabled) {
        return ComposeModifiers.clickable(modifier, interactionSource, onClick, enabled);
    }
}
