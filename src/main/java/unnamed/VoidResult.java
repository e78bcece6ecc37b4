package unnamed;

/** Kotlin's Unit under another name. */
public final class VoidResult {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
