package unnamed;

/** Size modifiers (the library's SizeKt) under the forms the code calls. */
public final class SizeKt {
    /** fillMaxSize(), built once. */
    public static final FillElement FillWholeMaxSize = androidx.compose.foundation.layout.c.c;

    private SizeKt() {
    }

    public static Modifier height(androidx.compose.ui.Modifier modifier, float height) {
        return ComposeModifiers.height(modifier, height);
    }

    public static Modifier fillMaxWidth(androidx.compose.ui.Modifier modifier, float fraction) {
        return ComposeModifiers.fillMaxWidth(modifier, fraction);
    }
}
