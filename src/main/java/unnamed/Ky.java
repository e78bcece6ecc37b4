package unnamed;

/** Kotlin's empty set under its short name. */
public final class Ky {
    public static final EmptySet s = EmptySet.INSTANCE;

    private Ky() {
    }
}
