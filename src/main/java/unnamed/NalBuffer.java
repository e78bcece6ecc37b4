/*
 * Growable byte buffer that appends ranges of other arrays, but only while its writing flag is
 * set, and tracks the filled length.
 */
package unnamed;

import java.util.Arrays;

public final class NalBuffer {

    public static final byte[] START_CODE = {0, 0, 1};
    public byte[] data;
    public int length;
    public boolean writing;
    public int reserved;
    public int position;

    public final void appendBytes(byte[] source, int offset, int limit) {
        if (!writing) {
            return;
        }
        int newSize = limit - offset;
        byte[] currentData = data;
        int currentLength = length;
        // Grows to twice the needed size. For example, length 10 plus 6 new bytes in a 12-byte
        // array reallocates to 32 bytes.
        if (currentData.length < currentLength + newSize) {
            data = Arrays.copyOf(currentData, (currentLength + newSize) * 2);
        }
        System.arraycopy(source, offset, data, length, newSize);
        length += newSize;
    }
}
