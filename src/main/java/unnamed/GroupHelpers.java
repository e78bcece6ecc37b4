package unnamed;

/** The compiler's outlined "end the open group, start a replace group, read its remembered value" step (see ComposerMemo). */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static Object nextGroupRememberedValue(int key, Composer composer, boolean endNode) {
        return ComposerMemo.rememberValue(key, composer, endNode);
    }
}
