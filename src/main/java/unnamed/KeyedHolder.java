/*
 * Mutable holder whose identity is its key alone: equals and hashCode ignore the started,
 * cancelled and tracker fields, so changing those keeps it findable in hash collections.
 */
package unnamed;

public final class KeyedHolder {
    public boolean started;
    public boolean cancelled;
    public final Object key;
    public CaptionTrackBuilder tracker;

    public KeyedHolder(Object obj) {
        this.key = obj;
        this.tracker = new CaptionTrackBuilder(1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || KeyedHolder.class != obj.getClass()) return false;
            KeyedHolder other = (KeyedHolder) obj;
            return this.key.equals(other.key);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null key would throw here and in equals.
        return this.key.hashCode();
    }
}
