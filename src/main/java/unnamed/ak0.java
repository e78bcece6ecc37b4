package unnamed;

/** Compose members of ak0: rememberSaveable (see ComposeUi.rememberSaveable). */
public final class ak0 {
    private ak0() {
    }

    /** rememberSaveable(*inputs, saver, init) with the runtime's $changed and $default ints; a null saver is the auto saver. */
    public static Object s(Object[] inputs, Object saver, Object init, Composer composer, int changed, int defaults) {
        return ComposeUi.rememberSaveable(inputs, saver, init, composer);
    }

    /** The app's icon by name (see ComposeStateUtil.Icon), size in dp. */
    public static void a(String icon, long color, int size, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        ComposeStateUtil.Icon(icon, color, size, modifier, composer, changed);
    }
}
