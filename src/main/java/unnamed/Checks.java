/*
 * Gives Java code fixed static names for Kotlin's runtime checks. Each method either hands its
 * arguments to kotlin.jvm.internal.Intrinsics or throws directly, and several names are aliases of
 * the same check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null, equality and state checks under the names the code calls. */
public final class Checks {

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws NullPointerException naming paramName when value is null; checkParam, checkParameter
     * and requireParam below do exactly the same.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * checkValue below makes the same call; expression is the text put into the
     * NullPointerException message.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** Kotlin's check(): fails with IllegalStateException when the condition is false. */
    public static void checkState(boolean condition) {
        // The message text matches Kotlin's own check(), so failures read the same from Java and
        // Kotlin callers.
        if (!condition) {
            throw new IllegalStateException("Check failed.");
        }
    }

    /** Kotlin's require(): fails with IllegalArgumentException when the condition is false. */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    // ---- Compose ----

    /** Modifier.clip(shape). */
    public static Modifier clipToShape(androidx.compose.ui.Modifier modifier, Object shape) {
        // Delegates to ComposeModifiers.clip and returns its result unchanged.
        return ComposeModifiers.clip(modifier, shape);
    }
}
