package unnamed;

/** The layout node's constructor and setters under a third set of names (see ComposeKeys). */
public final class NodeSetters {
    public static final ComposeOps constructor = ComposeKeys.constructor;
    public static final ComposeSlot setModifier = ComposeKeys.setModifier;
    public static final ComposeSlot setLocals = ComposeKeys.setResolvedCompositionLocals;
    public static final ComposeSlot setPolicy = ComposeKeys.setMeasurePolicy;
    public static final ComposeSlot setHash = ComposeKeys.setCompositeKeyHash;

    private NodeSetters() {
    }
}
