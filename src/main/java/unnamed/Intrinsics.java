package unnamed;

/** Kotlin's null checks, as compiled Kotlin calls them (kotlin.jvm.internal.Intrinsics). */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void p(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void o(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }
}
