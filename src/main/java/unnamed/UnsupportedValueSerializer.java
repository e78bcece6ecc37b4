/*
 * Singleton ArrayValueSerializer built on DefaultElementSerializer; both write and measure run
 * StringFormat.checkValue on the value and then throw.
 */
package unnamed;

public final class UnsupportedValueSerializer extends ArrayValueSerializer {
    public static final UnsupportedValueSerializer INSTANCE;

    static {
        INSTANCE = new UnsupportedValueSerializer(DefaultElementSerializer.INSTANCE);
    }

    public UnsupportedValueSerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override  // unnamed.ArrayValueSerializer
    public final void write(EncoderLike encoder, Object value, int size) {
        // A value that passes checkValue still ends in a NullPointerException from throw null, so
        // neither method ever returns normally.
        StringFormat.checkValue(value);
        throw null;
    }

    @Override  // unnamed.ArrayValueSerializer
    public final int measure(Object value) {
        StringFormat.checkValue(value);
        throw null;
    }
}
