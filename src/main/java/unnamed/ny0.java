/*
 * Forwards four string helpers to kotlin.text.StringsKt.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions (kotlin.text.StringsKt) under their short names. */
public final class ny0 {

    private ny0() {
    }

    /**
     * Two null strings count as equal.
     */
    public static boolean H(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static String L(String text, String oldValue, String newValue) {
        // The replacement always matches case, because ignoreCase is passed as false.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean N(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Gives null for empty text, non-digits, or a number outside the Int range.
     */
    public static Integer P(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
