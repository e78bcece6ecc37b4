package unnamed;

/** Compose members of HashUpdates: the compound-key-hash write on a layout node (see ComposeKeys). */
public final class HashUpdates {
    private HashUpdates() {
    }

    public static void update(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }
}
