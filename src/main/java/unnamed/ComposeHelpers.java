package unnamed;

/** Compose members of ComposeHelpers: the compound-key-hash write on a layout node (see ComposeKeys). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }
}
