/*
 * Value object for a progress range whose current value is fixed at 0.0 and whose steps is always
 * 0; INDETERMINATE wraps a ValueRange built with its no-argument constructor.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public final ValueRange range;
    public final int steps;
    public static final ProgressBarRangeInfo INDETERMINATE = new ProgressBarRangeInfo(new ValueRange());

    public ProgressBarRangeInfo(ValueRange range) {
        this.range = range;
        this.steps = 0;
        boolean valid = !Float.isNaN(0.0f);
        if (!valid) {
            throw new IllegalArgumentException("current must not be NaN".toString());
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressBarRangeInfo)) {
            return false;
        }

        obj.getClass();
        // Equality rests on range and steps only, because current is the same constant for every
        // instance.
        return CollectionUtils.areEqual(this.range, ((ProgressBarRangeInfo) obj).range) && this.steps == ((ProgressBarRangeInfo) obj).steps;
    }

    public int hashCode() {
        // floatToIntBits(0.0f) is 0, so the hash reduces to 31 * range.hashCode() + steps.
        int i = Float.floatToIntBits(0.0f);
        return (((31 * i) + this.range.hashCode()) * 31) + this.steps;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ProgressBarRangeInfo(");
        sb.append("current=");
        sb.append(0.0f);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", steps=");
        return StringFormat.finish(sb, this.steps, ')');
    }
}
