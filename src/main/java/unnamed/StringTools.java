/*
 * Each static method hands its arguments unchanged to the gy0 method of the same name and returns
 * that result. The class holds no state, and its private constructor stops it from being
 * instantiated.
 */
package unnamed;

import java.util.List;

/** Kotlin's string functions under their short names (the same functions as gy0). */
public final class StringTools {

    private StringTools() {
    }

    public static boolean c0(CharSequence text) {
        return gy0.c0(text);
    }

    public static String i0(String text, CharSequence prefix) {
        return gy0.i0(text, prefix);
    }

    /**
     * limit and mask are passed through as given, so any masking of them is done by gy0.m0.
     */
    public static List<String> m0(CharSequence text, char[] delimiters, int limit, int mask) {
        return gy0.m0(text, delimiters, limit, mask);
    }

    public static List<String> n0(CharSequence text, String[] delimiters) {
        return gy0.n0(text, delimiters);
    }

    public static String s0(String text, char delimiter, String missing) {
        return gy0.s0(text, delimiter, missing);
    }

    public static CharSequence v0(CharSequence text) {
        return gy0.v0(text);
    }
}
