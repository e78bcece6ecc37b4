package unnamed;

/** The empty modifier under another name (see ModifierCompanion). */
public final class Modifiers {
    public static final ModifierCompanion NONE = ModifierCompanion.INSTANCE;

    private Modifiers() {
    }
}
