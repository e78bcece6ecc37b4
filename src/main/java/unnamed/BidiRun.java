/*
 * Immutable value for a span from start to end with a right-to-left flag; equals, hashCode and
 * toString all use these three fields, so runs with matching bounds and direction work as equal
 * map keys.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BidiRun)) return false;

        BidiRun r = (BidiRun) obj;
        if (this.start != r.start) return false;
        if (this.end != r.end) return false;
        return this.isRtl == r.isRtl;
    }

    @Override
    public final int hashCode() {
        // Example: start 2, end 5, right-to-left gives (2*31+5)*31+1231 = 3308; 1231 and 1237 are
        // the values Boolean.hashCode uses.
        return (this.start * 31 + this.end) * 31
                + (this.isRtl ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }
}
