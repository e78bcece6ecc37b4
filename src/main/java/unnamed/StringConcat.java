package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string templates and string functions under the names the code calls. */
public final class StringConcat {

    private StringConcat() {
    }

    /** A template with a number between two texts, left open for more parts. */
    public static StringBuilder appendIntBetween(int value, String before, String after) {
        return new StringBuilder(before).append(value).append(after);
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String join(String first, Object second) {
        return first + second;
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
