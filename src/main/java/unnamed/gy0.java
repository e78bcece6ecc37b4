/*
 * Forwards to Kotlin's standard text functions so callers pass plain arguments, with some applying
 * a caller's default mask.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions (kotlin.text.StringsKt) under their short names. Where a call passes a
 * default mask (the last int), masked arguments take the library's default.
 */
public final class gy0 {

    private gy0() {
    }

    /** The text without its first n characters. */
    public static String T(int n, String text) {
        // An n past the end gives "". A negative n makes drop throw IllegalArgumentException.
        return StringsKt.drop(text, n);
    }

    public static int Z(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        // Mask bit 2 resets startIndex to 0, and bit 4 forces ignoreCase false. For example, mask
        // 6 searches from 0 case-sensitively, whatever was passed.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean c0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List<String> e0(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static String i0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String j0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static List<String> m0(CharSequence text, char[] delimiters, int limit, int mask) {
        // Matching is always case-sensitive. Mask bit 4 sets limit 0, which means no limit on the
        // number of parts.
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> n0(CharSequence text, String[] delimiters) {
        // Splits on every delimiter string, case-sensitively and with no limit.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String p0(String text, char delimiter, String missing) {
        // Takes the text after the first delimiter, so "a=b=c" with '=' gives "b=c". It returns
        // missing when the delimiter is absent.
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String s0(String text, char delimiter, String missing) {
        // Takes the text before the first delimiter, so "a=b=c" with '=' gives "a".
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    /** The first n characters (all of a shorter text). */
    public static String u0(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static CharSequence v0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * Strips only the given characters from both ends, not whitespace.
     */
    public static String w0(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    public static String x0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static CharSequence y0(CharSequence text) {
        return StringsKt.trimStart(text);
    }
}
