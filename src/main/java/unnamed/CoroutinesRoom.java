package unnamed;

/** Compose members of CoroutinesRoom: LaunchedEffect(key, block) (see Effects). */
public final class CoroutinesRoom {
    private CoroutinesRoom() {
    }

    public static void launchedEffect(Composer composer, Object block, Object key) {
        Effects.launched(key, block, composer);
    }

    public static void m(Composer composer, Object block, Object key) {
        Effects.launched(key, block, composer);
    }
}
