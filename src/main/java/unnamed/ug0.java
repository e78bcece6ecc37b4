package unnamed;

/** Updater.set for layout nodes (see ComposeKeys.set). */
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
}
