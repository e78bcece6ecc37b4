package unnamed;

/** Modifier.background (the library's BackgroundKt) under the forms the code calls. */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    /** background(brush) on the rectangle. */
    public static Modifier background(androidx.compose.ui.Modifier modifier, Object brush) {
        return ComposeModifiers.background(modifier, brush);
    }

    public static Modifier background(androidx.compose.ui.Modifier modifier, long color, Object shape) {
        return ComposeModifiers.background(modifier, color, shape);
    }
}
