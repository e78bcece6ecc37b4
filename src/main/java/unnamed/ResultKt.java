package unnamed;

/** Compose members of ResultKt: Updater.set for layout nodes (see ComposeKeys.set). */
public final class ResultKt {
    private ResultKt() {
    }

    public static void q(Composer composer, ComposeSlot setter, Object value) {
        ComposeKeys.set(composer, setter, value);
    }

    public static void set(Composer composer, ComposeSlot setter, Object value) {
        ComposeKeys.set(composer, setter, value);
    }
}
