/*
 * Serializer for doubles. a unboxes the value, passes the encoder to jP.p, then hands the double
 * to the encoder's g. b returns a primitive descriptor named kotlin.Double.
 */
package unnamed;

public final class DoubleSerializer implements KSerializerLike {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.e);

    @Override
    public final void a(EncoderLike encoderLike, Object obj) {
        // A value that is not a Number throws ClassCastException before the encoder is touched.
        double doubleValue = ((Number) obj).doubleValue();
        jP.p(encoderLike, "encoder");
        encoderLike.g(doubleValue);
    }

    @Override
    public final SerialDescriptor b() {
        return descriptor;
    }
}
