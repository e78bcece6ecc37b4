package unnamed;

/** The empty modifier under another name (see ModifierCompanion). */
public final class EmptyModifier {
    public static final ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;

    private EmptyModifier() {
    }
}
