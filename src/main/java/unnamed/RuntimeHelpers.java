package unnamed;

/** Updater.set for layout nodes (see ComposeKeys.set). */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void set(Composer composer, ComposeSlot setter, Object value) {
        ComposeKeys.set(composer, setter, value);
    }
}
