package unnamed;

/** Compiled Kotlin's shared helpers; here only the string building its toString methods use. */
public final class ComposerMemo {
    private ComposerMemo() {
    }

    /** The text built in a StringBuilder of the given capacity, checked non-null as expression. */
    public static String sizedString(int capacity, String text, String expression) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(text);
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }
}
