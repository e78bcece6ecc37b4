package unnamed;

/** Kotlin's Result check (kotlin.ResultKt.throwOnFailure) under the name the code calls. */
public final class ResultChecks {

    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
