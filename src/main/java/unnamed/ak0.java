package unnamed;

/** Compose members of ak0: rememberSaveable (see ComposeUi.rememberSaveable). */
public final class ak0 {
    private ak0() {
    }

    /** rememberSaveable(*inputs, saver, init) with the runtime's $changed and $default ints; a null saver is the auto saver. */
    public static Object s(Object[] inputs, Object saver, Object init, Composer composer, int changed, int defaults) {
        return ComposeUi.rememberSaveable(inputs, init, composer);
    }
}
