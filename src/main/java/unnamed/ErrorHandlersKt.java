package unnamed;

/** Updater.set for layout nodes (see ComposeKeys.set). */
public final class ErrorHandlersKt {
    private ErrorHandlersKt() {
    }

    public static void update(Composer composer, ComposeSlot setter, Object value) {
        ComposeKeys.set(composer, setter, value);
    }

    /** kotlin.ResultKt.createFailure: a failed Result's value. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows a failed Result's exception. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
