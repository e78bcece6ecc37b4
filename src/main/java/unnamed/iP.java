package unnamed;

/** Compose members of iP: modifier materialization. */
public final class iP {
    private iP() {
    }

    public static Modifier T(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeKeys.materialize(composer, modifier);
    }

    /** Image(bitmap, contentDescription, modifier, contentScale, filterQuality) (see ComposeUi.image). */
    public static void e(Object bitmap, androidx.compose.ui.Modifier modifier, String contentDescription, Object contentScale,
            int filterQuality, Composer composer, int changed, int defaults) {
        ComposeUi.image(bitmap, modifier, contentDescription, contentScale, filterQuality, composer, changed, defaults);
    }

    /** KeyEventType.equals-impl0: 1 key up, 2 key down. */
    public static boolean B(int type, int other) {
        return type == other;
    }
}
