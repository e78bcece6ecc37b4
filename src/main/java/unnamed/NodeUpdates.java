package unnamed;

/** Updater.set for layout nodes (see ComposeKeys.set). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Composer composer, ComposeSlot setter, Object value) {
        ComposeKeys.set(composer, setter, value);
    }
}
