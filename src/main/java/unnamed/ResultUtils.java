package unnamed;

/** Kotlin's Result helpers (kotlin.ResultKt) under this name; see ResultKt. */
public final class ResultUtils {

    private ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
