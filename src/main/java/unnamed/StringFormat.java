package unnamed;

/**
 * Kotlin's string templates as compiled: each member joins its parts in order, the way a
 * template "a${b}c" builds its text.
 */
public final class StringFormat {

    private StringFormat() {
    }

    private static String joinParts(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String join(Object... parts) {
        return joinParts(parts);
    }

    public static String concat(Object... parts) {
        return joinParts(parts);
    }

    public static String format(Object... parts) {
        return joinParts(parts);
    }

    public static String concatFloat(Object... parts) {
        return joinParts(parts);
    }

    public static String joinFloat(Object... parts) {
        return joinParts(parts);
    }

    public static String concatParts(Object... parts) {
        return joinParts(parts);
    }

    public static String surround(Object... parts) {
        return joinParts(parts);
    }

    public static String wrap(Object... parts) {
        return joinParts(parts);
    }

    public static String h(Object... parts) {
        return joinParts(parts);
    }

    public static String i(Object... parts) {
        return joinParts(parts);
    }

    public static String j(Object... parts) {
        return joinParts(parts);
    }

    public static String k(Object... parts) {
        return joinParts(parts);
    }

    public static String w(Object... parts) {
        return joinParts(parts);
    }

    public static String finish(Object... parts) {
        return joinParts(parts);
    }

    public static String appendNullable(Object... parts) {
        return joinParts(parts);
    }
}
