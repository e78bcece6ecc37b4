package unnamed;

/** The empty modifier (Modifier.Companion), under the names the code reads it by. */
public final class ModifierCompanion extends Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;
    public static final ModifierCompanion b = INSTANCE;
    public static final ModifierCompanion Empty = INSTANCE;
    public static final ModifierCompanion Default = INSTANCE;

    private ModifierCompanion() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
