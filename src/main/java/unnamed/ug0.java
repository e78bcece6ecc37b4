package unnamed;

/** Updater.set for layout nodes (see ComposeKeys.set), and kotlin's Result failure. */
public final class ug0 {
    private ug0() {
    }

    public static void q(Composer composer, ComposeSlot setter, Object value) {
        ComposeKeys.set(composer, setter, value);
    }

    /** Result.throwOnFailure: a resumed suspend block rethrows the failure it was resumed with. */
    public static void t(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure(exception): the failed Result's value. */
    public static Object f(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
