package unnamed;

/** Compiled Kotlin's outlined string building, as generated toString methods call it. */
public final class StringOutlines {
    private StringOutlines() {
    }

    public static String build(int capacity, String text, String expression) {
        return ComposerMemo.sizedString(capacity, text, expression);
    }
}
