package unnamed;

import kotlin.jvm.functions.Function1;

/** Formats a byte; kind 15 gives two lowercase hex digits (the updater's SHA-256 text). */
public final class ByteFormatter implements Function1<Object, Object> {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", ((Number) value).byteValue());
    }
}
