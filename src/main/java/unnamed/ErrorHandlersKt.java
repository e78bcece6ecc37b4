package unnamed;

/** Updater.set for layout nodes (see ComposeKeys.set). */
public final class ErrorHandlersKt {
    private ErrorHandlersKt() {
    }

    public static void update(Composer composer, ComposeSlot setter, Object value) {
        ComposeKeys.set(composer, setter, value);
    }
}
