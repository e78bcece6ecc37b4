package unnamed;

/** Compose members of ComposeErrors: the runtime's invalid-applier failure. */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    /** Thrown when a node is emitted under an applier of another kind (ComposablesKt.invalidApplier). */
    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    public static void E() {
        invalidApplier();
    }

    public static void invalidNode() {
        invalidApplier();
    }

    public static void throwInvalidApplier() {
        invalidApplier();
    }

    public static void throwNoApplier() {
        invalidApplier();
    }

    public static void invalidComposition() {
        invalidApplier();
    }
}
