/*
 * Node subclass whose clone() returns duplicate() and whose a() returns the inherited s field.
 */
package unnamed;

public final class CloneableNode2 extends NG implements CloneableMarker {
    public CloneableNode2(PG descriptor) {
        super(descriptor);
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    @Override
    public final PG a() {
        return s;
    }
}
