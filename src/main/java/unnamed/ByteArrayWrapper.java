/*
 * Wraps a private copy of a byte array so it can act as a map key or a sorted element, with
 * equality and hashing based on content rather than identity. Ordering compares lengths first,
 * then signed byte values.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayWrapper implements Comparable {

    public final byte[] bytes;

    public ByteArrayWrapper(byte[] bytes) {
        // Copying here means later writes to the caller's array cannot change this key's hash or
        // order.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    // Shorter arrays sort first; equal lengths compare byte by byte.
    @Override
    public final int compareTo(Object o) {
        ByteArrayWrapper other = (ByteArrayWrapper) o;
        if (this.bytes.length != other.bytes.length) {
            return this.bytes.length - other.bytes.length;
        }
        for (int i = 0; i < this.bytes.length; ++i) {
            if (this.bytes[i] != other.bytes[i]) {
                // Bytes are signed, so 0x80 (-128) sorts before 0x00, and the difference of two
                // bytes cannot overflow an int.
                return this.bytes[i] - other.bytes[i];
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ByteArrayWrapper)) {
            return false;
        }
        ByteArrayWrapper other = (ByteArrayWrapper) o;
        return Arrays.equals(this.bytes, other.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        return ListFactory.z(bytes);
    }
}
