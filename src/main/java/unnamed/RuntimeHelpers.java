package unnamed;

/** Updater.set for layout nodes (see ComposeKeys.set) and Result.failure. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void set(Composer composer, ComposeSlot setter, Object value) {
        ComposeKeys.set(composer, setter, value);
    }

    /** kotlin.ResultKt.createFailure: a failed Result's value. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
