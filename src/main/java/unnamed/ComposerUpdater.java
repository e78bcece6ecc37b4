package unnamed;

/** Kotlin's Result helpers (kotlin.ResultKt) under this name; see ResultKt. */
public final class ComposerUpdater {

    private ComposerUpdater() {
    }

    /** Wraps a throwable as a failed Result value (a kotlin.Result.Failure). */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
