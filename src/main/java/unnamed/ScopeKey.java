/*
 * Holds a UA and an iq0 buffer sized from the constructor argument. Every ScopeKey equals every
 * other ScopeKey and all share one hash code, so a map treats all instances as a single key.
 */
package unnamed;

public final class ScopeKey {

    public final UA owner;
    public final iq0 buffer;

    public ScopeKey(int valueSize, UA serializer) {
        this.owner = serializer;
        int mode = jq0.a;
        this.buffer = new iq0(valueSize, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ScopeKey;
    }

    @Override
    public final int hashCode() {
        return ScopeKey.class.hashCode();
    }
}
