package unnamed;

/**
 * Compiled Kotlin's shared helpers (the string building its toString methods use) and outlined
 * composer steps (open a replace group and read its slot; end groups), and two of Kotlin's Intrinsics.
 */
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

    /**
     * Ends the open group (a node where endNode is set), opens the replace group key, then gives
     * the remembered value of its first slot.
     */
    public static Object rememberValue(int key, Composer composer, boolean endNode) {
        composer.r(endNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static Object nextRememberedValue(int key, Composer composer, boolean endNode) {
        return rememberValue(key, composer, endNode);
    }

    /** Ends one group per flag, a node where the flag is set. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        composer.r(first);
        composer.r(second);
        composer.r(third);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** prefix + count. */
    public static String formatWithPrefix(int count, String prefix) {
        return prefix + count;
    }
}
