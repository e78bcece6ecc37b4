package unnamed;

/** Spacer(modifier) under the names the code calls (see ComposeUi.spacer). */
public final class Vj0 {
    private Vj0() {
    }

    public static void e(Composer composer, androidx.compose.ui.Modifier modifier) {
        ComposeUi.spacer(composer, modifier);
    }
}
