package unnamed;

/** Modifier materialization under another name (see ComposeKeys.materialize). */
public final class ComposedModifier {
    private ComposedModifier() {
    }

    public static Modifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeKeys.materialize(composer, modifier);
    }
}
