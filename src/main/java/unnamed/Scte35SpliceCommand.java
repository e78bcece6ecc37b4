/*
 * Base for SCTE-35 splice commands. The payload methods return null or zero and bind does nothing.
 * toString names the concrete subclass, as in "SCTE-35 splice command: type=X".
 */
package unnamed;

public abstract class Scte35SpliceCommand implements SerializablePayload {
    @Override
    public final byte[] toBytes() {
        return null;
    }

    @Override
    public final MediaFormat2 getHeader() {
        return null;
    }

    @Override
    public final void bind(SpliceContext spliceContext) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "SCTE-35 splice command: type=" + getClass().getSimpleName();
    }
}
