/*
 * Thin AbstractMessage over a Descriptor: getState returns the inherited descriptor, and clone
 * returns copy().
 */
package unnamed;

public final class StateSnapshot extends AbstractMessage implements CloneableMarker {
    @Override
    public final Descriptor getState() {
        return this.descriptor;
    }

    @Override  // unnamed.AbstractMessage
    public final Object clone() {
        return this.copy();
    }

    public StateSnapshot(Descriptor d) {
        super(d);
    }
}
