package unnamed;

/** An outlined composer step: ends the open group, starts a replace group and reads its slot. */
public final class ComposeGroups {
    private ComposeGroups() {
    }

    public static Object restartGroup(int key, Composer composer, boolean isNode) {
        composer.r(isNode);
        composer.a0(key);
        return composer.P();
    }
}
