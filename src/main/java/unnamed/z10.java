package unnamed;

/**
 * Compose members of z10: the open group ended, a replace group opened and its remembered value read, and groups ended (see
 * ComposerMemo); and a step of a data class's hash code.
 */
public final class z10 {
    private z10() {
    }

    public static Object o(int key, Composer composer, boolean endNode) {
        return ComposerMemo.rememberValue(key, composer, endNode);
    }

    public static void z(Composer composer, boolean first, boolean second, boolean third) {
        ComposerMemo.endGroups(composer, first, second, third);
    }

    /** (hash + value.hashCode()) * factor: one step of a data class's hash code. */
    public static int m(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
