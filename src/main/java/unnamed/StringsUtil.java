/*
 * Each method forwards to one kotlin.text.StringsKt call and keeps no state. contains and
 * replaceChars always match case-sensitively.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions (kotlin.text.StringsKt) under the names the code calls. */
public final class StringsUtil {

    private StringsUtil() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** The text without its first n characters. */
    public static String dropFirst(int n, String text) {
        // Kotlin's drop throws IllegalArgumentException for a negative n and returns an empty
        // string when n is past the length.
        return StringsKt.drop(text, n);
    }

    public static void ensureNonNegative(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /**
     * This uses the same mask rule as the char search: bit 2 starts at 0 and bit 4 drops
     * ignoreCase. So under mask 4, searching "AB" in "xab" returns -1 even when ignoreCase is
     * true.
     */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String replaceChars(String text, char oldChar, char newChar) {
        // Every occurrence is replaced: "a-b-c" with '-' to '_' gives "a_b_c".
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String substringAfter(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringBefore(String text, char delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }
}
