/*
 * Singleton adapter built on the null-element serializer. Each of its two overrides runs the type
 * check on the value and then ends in a throw, so neither returns normally.
 */
package unnamed;

public final class NullValueAdapter extends ArrayValueAdapter {
    public static final NullValueAdapter INSTANCE = new NullValueAdapter(NullElementSerializer.INSTANCE);

    @Override
    public final void encode(EncoderLike encoderLike, Object obj, int i) {
        StringHelpers.checkType(obj);
        throw null;
    }

    @Override
    public final int sizeOf(Object obj) {
        StringHelpers.checkType(obj);
        throw null;
    }

    public NullValueAdapter(KSerializerLike kSerializerLike) {
        super(kSerializerLike);
    }
}
