/*
 * Long range with value equality over the inherited DX fields s and t. Any range with s > t counts
 * as empty, every empty range equals every other empty one, and all of them hash to -1.
 */
package unnamed;

public final class ClosedLongRange extends DX {

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ClosedLongRange) {
            long start = this.s;
            long end = this.t;

            boolean empty;
            // Empty means start is past end, as in 1..0.
            if (start > end) {
                empty = true;
            } else {
                empty = false;
            }

            // Two empty ranges are equal whatever their bounds; otherwise both bounds must match
            // exactly.
            if (empty) {
                DX range = (DX) other;

                if (range.s > range.t) {
                    return true;
                }
            }

            DX that = (DX) other;
            return start == that.s && end == that.t;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long start = this.s;
        long end = this.t;

        boolean empty;
        if (start > end) {
            empty = true;
        } else {
            empty = false;
        }

        // Folds each long's high half into its low half and mixes the two results with 31, so
        // equal non-empty ranges give equal hashes.
        return empty ? -1 : (int) ((long) 31 * (start ^ start >>> 32) + (end ^ end >>> 32));
    }

    @Override
    public final String toString() {
        return this.s + ".." + this.t;
    }

    public ClosedLongRange(long start, long end) {
        super(start, end);
    }

    static {
        // Builds the empty range 1..0 once when the class loads.
        new ClosedLongRange(1L, 0L);
    }
}
