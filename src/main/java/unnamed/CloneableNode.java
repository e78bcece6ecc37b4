/*
 * Message type that satisfies clone by returning a copy made by its AbstractMessage base.
 */
package unnamed;

public final class CloneableNode extends AbstractMessage implements CloneableMarker {
    @Override
    public final Descriptor getDescriptor() {
        // Returns the descriptor inherited from AbstractMessage, which was set through the
        // constructor.
        return descriptor;
    }

    public CloneableNode(Descriptor descriptor) {
        super(descriptor);
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
