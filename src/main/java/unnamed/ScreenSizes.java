package unnamed;

/** The settings screen's composition locals and card helpers. */
public final class ScreenSizes {
    /** The settings screen's Repository (page stack and focus keys), provided by settingsRoute to all its content. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalRepository =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private ScreenSizes() {
    }

    /**
     * A settings card's frame. What the first commit tracked here cannot be told from its callers;
     * a focused card is already brought into view by its clickable, so the frame is passed on as
     * it is.
     */
    public static Modifier trackFocus(Composer composer, androidx.compose.ui.Modifier modifier) {
        return Modifier.wrap(ComposeBridge.unwrapModifier(modifier));
    }
}
