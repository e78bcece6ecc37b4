package unnamed;

/** Updater.set for layout nodes (see ComposeKeys.set). */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Composer composer, ComposeSlot setter, Object value) {
        ComposeKeys.set(composer, setter, value);
    }
}
