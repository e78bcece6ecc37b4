package unnamed;

/** The compound-key-hash write on a layout node under another name (see ComposeKeys). */
public final class NodeSupport {
    private NodeSupport() {
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, ComposeSlot setter) {
        ComposeKeys.applyKeyHash(hash, composer, value, setter);
    }
}
