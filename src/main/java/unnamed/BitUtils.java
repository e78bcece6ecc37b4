package unnamed;

/** Compose members of BitUtils: modifier materialization. */
public final class BitUtils {
    private BitUtils() {
    }

    public static Modifier T(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeKeys.materialize(composer, modifier);
    }

    public static Modifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeKeys.materialize(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeKeys.materialize(composer, modifier);
    }
}
