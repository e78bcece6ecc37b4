/*
 * Forwards to kotlin.text functions, applying by hand the default-argument bit masks that compiled
 * Kotlin passes. In indexOf, mask bit 2 replaces startIndex with 0, and bit 4 forces ignoreCase
 * off. In split, bit 4 replaces limit with 0.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string functions (kotlin.text.StringsKt) under the names the code calls. */
public final class StringHelpers {

    private StringHelpers() {
    }

    public static String concat(Object first, Object second, Object third) {
        // The leading "" makes + a string concatenation, so concat(1, 2, 3) gives "123", not 6.
        // Null parts show as "null".
        return "" + first + second + third;
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        // With mask 6, indexOf("A,b", ',', 5, true, 6) searches from 0 with case-sensitive
        // matching and returns 1.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static void requireNonNegativeLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    public static List<String> split(CharSequence text, char[] delimiters, int limit, int mask) {
        // A limit of 0 means no limit, so the text is split at every delimiter. Case always
        // matters here.
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static String substringBefore(String text, char delimiter, String missing) {
        // The missing text is returned whole when the delimiter is absent.
        // substringBefore("3:301", ':', "") gives "3".
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
