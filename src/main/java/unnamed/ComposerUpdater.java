package unnamed;

/** Compose members of ComposerUpdater: Updater.set for layout nodes (see ComposeKeys.set). */
public final class ComposerUpdater {
    private ComposerUpdater() {
    }

    public static void set(Composer composer, ComposeSlot setter, Object value) {
        ComposeKeys.set(composer, setter, value);
    }
}
