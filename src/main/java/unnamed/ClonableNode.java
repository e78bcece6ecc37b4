/*
 * Node built from a PG that returns the inherited value as its context and clones itself through
 * copy().
 */
package unnamed;

public final class ClonableNode extends NG implements CloneableMarker {
    @Override
    public final PG getContext() {
        return value;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public ClonableNode(PG pg) {
        super(pg);
    }
}
