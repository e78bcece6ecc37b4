package unnamed;

/** The compiler's outlined "start a replace group, read its remembered value" step. */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static Object nextGroupRememberedValue(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
