/*
 * Singleton serializer whose descriptor names kotlin.time.Duration as a primitive kind; b() hands
 * back that one shared descriptor.
 */
package unnamed;

public final class DurationSerializer implements QQ {
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    public static final PrimitiveSerialDescriptor descriptor =
            new PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.j);

    @Override
    public final void a(FE0 encoder, Object value) {
        K8.u(value);
        throw null;
    }

    @Override
    public final Lq0 b() {
        return descriptor;
    }
}
