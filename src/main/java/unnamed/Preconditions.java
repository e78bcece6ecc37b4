/*
 * Static forwarders that let callers reach Kotlin's Intrinsics checks and a few Compose helpers
 * under several names. Each alias calls the same function as its plain-named twin, so their
 * behaviour never differs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks under the names the code calls (kotlin.jvm.internal.Intrinsics). */
public final class Preconditions {

    /**
     * Private so the class has no instances; callers use only its static methods.
     */
    private Preconditions() {
    }

    /**
     * Intrinsics.areEqual is null-aware: two nulls are equal, one null is unequal, and otherwise
     * first.equals(second) decides. h, equal and valuesEqual return the same.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws when value is null, with paramName in the message; p, checkParameter and checkParam
     * do the same.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Throws when value is null, naming expression in the message; checkExpression and
     * checkNotNullValue do the same.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws NullPointerException with no message when value is null; m does the same, and the
     * two-argument form uses message instead.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void m(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Never returns normally: it always throws UninitializedPropertyAccessException for
     * propertyName.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // ---- Compose ----

    /** Modifier.clip(shape). */
    public static Modifier clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return ComposeModifiers.clip(modifier, shape);
    }

    /** Modifier.clip(shape). */
    public static Modifier s(androidx.compose.ui.Modifier modifier, Object shape) {
        return ComposeModifiers.clip(modifier, shape);
    }

    /** Modifier.clip(shape). */
    public static Modifier padded(androidx.compose.ui.Modifier modifier, Object shape) {
        // Clips to shape exactly as clip and s do and adds no padding.
        return ComposeModifiers.clip(modifier, shape);
    }

    /** The QR code of text drawn in the modifier's square (QrCode, on ZXing). */
    public static void qrCode(String text, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        ComposeUi.qrCode(text, modifier, composer);
    }

    /** CornerRadius(x, y), packed. */
    public static long cornerRadius(float x, float y) {
        return Geometry.pack(x, y);
    }
}
