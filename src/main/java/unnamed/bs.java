package unnamed;

/** Compose members of bs: the runtime's invalid-applier failure (see ComposeErrors). */
public final class bs {
    private bs() {
    }

    public static void E() {
        ComposeErrors.invalidApplier();
    }
}
