package unnamed;

/** Compose members of iP: modifier materialization. */
public final class iP {
    private iP() {
    }

    public static Modifier T(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeKeys.materialize(composer, modifier);
    }
}
