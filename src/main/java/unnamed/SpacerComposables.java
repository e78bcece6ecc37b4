package unnamed;

/** Spacer(modifier) under another name (see ComposeUi.spacer). */
public final class SpacerComposables {
    private SpacerComposables() {
    }

    public static void e(Composer composer, androidx.compose.ui.Modifier modifier) {
        ComposeUi.spacer(composer, modifier);
    }
}
