package unnamed;

/**
 * Kotlin's Result helpers (kotlin.ResultKt) under this name (see ResultKt), and Compose's
 * Updater.set for layout nodes (see ComposeKeys.set).
 */
public final class ComposerUpdater {

    private ComposerUpdater() {
    }

    /** Wraps a throwable as a failed Result value (a kotlin.Result.Failure). */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void set(Composer composer, ComposeSlot setter, Object value) {
        ComposeKeys.set(composer, setter, value);
    }
}
