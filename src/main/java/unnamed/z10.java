package unnamed;

/** Compose members of z10: the open group ended, a replace group opened and its remembered value read (see ComposerMemo). */
public final class z10 {
    private z10() {
    }

    public static Object o(int key, Composer composer, boolean endNode) {
        return ComposerMemo.rememberValue(key, composer, endNode);
    }
}
