package unnamed;

/** The layout node's constructor and setters under their short names (see ComposeKeys). */
public final class Dn {
    public static final ComposeOps b = ComposeKeys.constructor;
    public static final ComposeSlot d = ComposeKeys.setModifier;
    public static final ComposeSlot e = ComposeKeys.setResolvedCompositionLocals;
    public static final ComposeSlot f = ComposeKeys.setMeasurePolicy;
    public static final ComposeSlot g = ComposeKeys.setCompositeKeyHash;

    private Dn() {
    }
}
