package unnamed;

/** Result.exceptionOrNull() under its short name: the failure a Result value holds, or null. */
public final class ml0 {
    private ml0() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
