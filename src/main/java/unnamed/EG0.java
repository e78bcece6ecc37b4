package unnamed;

/** Kotlin's Unit under its short name. */
public final class EG0 {

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private EG0() {
    }
}
