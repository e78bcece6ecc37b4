/*
 * Wraps an int count that must be above zero; equality and hash both use the count alone.
 */
package unnamed;

public final class PositiveCount {

    public final int count;

    public PositiveCount(int count) {
        this.count = count;
        // Zero and negative values, for example 0 or -3, throw IllegalArgumentException with the
        // count in the message.
        if (count <= 0) {
            java.lang.String error = EpisodeFormatter.format(count, "Provided count ", " should be larger than zero");
            throw new IllegalArgumentException(error.toString());
        }
    }

    @Override
    public final boolean equals(java.lang.Object arg) {
        if (!(arg instanceof PositiveCount)) {
            return false;
        }
        return this.count == ((PositiveCount) arg).count;
    }

    @Override
    public final int hashCode() {
        return -count;
    }
}
