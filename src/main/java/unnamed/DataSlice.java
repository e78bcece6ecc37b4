/*
 * Value that holds an id, a byte array, and an offset and length into that array. Equality and
 * hash compare the array's contents, not its identity, so two slices over equal copies match.
 */
package unnamed;

import java.util.Arrays;

public final class DataSlice {

    public final int id;
    public final byte[] data;
    public final int offset;
    public final int length;

    public DataSlice(int id, int offset, int length, byte[] data) {
        this.id = id;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(java.lang.Object arg) {
        if (this == arg)
            return true;
        if (arg == null || DataSlice.class != arg.getClass())
            return false;

        DataSlice other = (DataSlice) arg;
        if (id != other.id || offset != other.offset || length != other.length ||
                !Arrays.equals(data, other.data))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, array contents, offset and length with multiplier 31. For example, id 1, null
        // data, offset 2 and length 3 give ((31+0)*31+2)*31+3 = 29856.
        int h = id * 31;
        h = (h + Arrays.hashCode(data)) * 31;
        h = (h + offset) * 31 + length;
        return h;
    }
}
