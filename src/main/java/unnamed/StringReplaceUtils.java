/*
 * Forwards to kotlin.text functions. replace and replaceAll make the same call.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions (kotlin.text.StringsKt) under the names the code calls. */
public final class StringReplaceUtils {

    private StringReplaceUtils() {
    }

    /** The text repeated n times. */
    public static String J(int n, String text) {
        // n of 0 gives "". A negative n makes Kotlin's repeat throw IllegalArgumentException.
        return StringsKt.repeat(text, n);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Every occurrence is replaced with case-sensitive matching, so replace("aaa", "a", "b")
        // gives "bbb".
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replaceAll(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        // Returns null for text that is not a number or does not fit in an int.
        return StringsKt.toIntOrNull(text);
    }
}
