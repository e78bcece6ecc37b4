/*
 * Gives Kotlin's Intrinsics equality and null checks, and Compose's clip modifier, short static
 * names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks under their short names (kotlin.jvm.internal.Intrinsics). */
public final class jP {

    private jP() {
    }

    /**
     * True when both are null, or when first.equals(second).
     */
    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws NullPointerException for a null value, naming paramName in the message.
     */
    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Throws NullPointerException for a null value, naming the expression in the message.
     */
    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void m(Object value) {
        Intrinsics.checkNotNull(value);
    }

    // ---- Compose ----

    /** Modifier.clip(shape). */
    public static Modifier s(androidx.compose.ui.Modifier modifier, Object shape) {
        return ComposeModifiers.clip(modifier, shape);
    }
}
