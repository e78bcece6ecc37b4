/*
 * Each method forwards to one kotlin.text.StringsKt function and fixes some of its arguments:
 * contains and lastIndexOf always match case-sensitively, and the two-argument substringBefore
 * falls back to the text itself. Several names lead to the same call, so callers can use either
 * one. The class holds no state.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions (kotlin.text.StringsKt) under the names the code calls. Where a call
 * passes a default mask (the last int), masked arguments take the library's default.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Kotlin's check throws IllegalArgumentException when limit is negative and otherwise just
     * returns.
     */
    public static void checkLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /**
     * Bit 2 of mask resets the start to 0, and bit 4 forces a case-sensitive search. With mask 6
     * and startIndex 5, the search starts at index 0 and matches case exactly.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * When bit 2 is set, the search starts at the last index. For "a/b/c" it starts at 4 and finds
     * '/' at 3.
     */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /**
     * Bit 4 turns limit into 0, which Kotlin reads as no limit. A limit of 2 splits "a,b,c" on ','
     * into "a" and "b,c".
     */
    public static List<String> split(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /**
     * Kotlin breaks on CRLF, LF and CR, so "a\r\nb" gives "a" and "b". A trailing break adds a
     * final empty line.
     */
    public static List<String> splitLines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static CharSequence strip(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimChars(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    public static String substringAfter(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfterOrSelf(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringBefore(String text, char delimiter) {
        // When the delimiter is absent, the whole text comes back: "abc" split on '/' gives "abc".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringBefore(String text, char delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String substringBeforeOrSelf(String text, char delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    /** The first n characters (all of a shorter text). */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String truncate(int n, String text) {
        // Kotlin's take throws IllegalArgumentException for a negative n.
        return StringsKt.take(text, n);
    }
}
