package unnamed;

/** Modifier materialization under another name (see ComposeKeys.materialize). */
public final class UiNodes {
    private UiNodes() {
    }

    public static Modifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeKeys.materialize(composer, modifier);
    }

    /** Image(bitmap, contentDescription, modifier, contentScale, filterQuality) (see ComposeUi.image). */
    public static void image(Object bitmap, androidx.compose.ui.Modifier modifier, String contentDescription, Object contentScale,
            int filterQuality, Composer composer, int changed, int defaults) {
        ComposeUi.image(bitmap, modifier, contentDescription, contentScale, filterQuality, composer, changed, defaults);
    }
}
