/*
 * Holds a start and end index in int states plus an IndexRange seeded from the start; setIndices
 * is the write path, checking the start and keeping the range in step with it.
 */
package unnamed;

public final class LazyIndexState {
    public boolean pending;
    public Object lastValue;
    public final int variant;
    public final IntState startIndex;
    public final IntState endIndex;
    public final IndexRange range;

    public LazyIndexState(int initialStart, int initialEnd, int variant) {
        this.variant = variant;
        // Variant 1 builds the range with 30 and 100, any other variant with 90 and 200; the index
        // states are created the same way in both.
        switch (variant) {
            case 1:
                this.startIndex = Hi0.y(initialStart);
                this.endIndex = Hi0.y(initialEnd);
                this.range = new IndexRange(initialStart, 30, 100);
                return;
            default:
                this.startIndex = Hi0.y(initialStart);
                this.endIndex = Hi0.y(initialEnd);
                this.range = new IndexRange(initialStart, 90, 200);
                return;
        }
    }

    public final int getStartIndex() {
        // Both branches read the same state, so the variant doesn't change the result; getEndIndex
        // below follows the same pattern.
        switch (this.variant) {
            case 0:
                return this.startIndex.getIntValue();
            default:
                return this.startIndex.getIntValue();
        }
    }

    public final int getEndIndex() {
        switch (this.variant) {
            case 0:
                return this.endIndex.getIntValue();
            default:
                return this.endIndex.getIntValue();
        }
    }

    public final void setIndices(int startIndex, int endIndex) {
        switch (this.variant) {
            case 0:
                // The int is widened to float for the check; a negative start such as -1 throws
                // before any field is written, leaving the previous indices intact. The end index
                // is not checked.
                if (!(startIndex >= 0.0F)) {
                    throw new IllegalArgumentException(("Index should be non-negative (" + startIndex + ")").toString());
                }
                this.startIndex.setIntValue(startIndex);
                this.range.update(startIndex);
                this.endIndex.setIntValue(endIndex);
                return;
            default:
                if (!(startIndex >= 0.0F)) {
                    throw new IllegalArgumentException(("Index should be non-negative (" + startIndex + ")").toString());
                }
                this.startIndex.setIntValue(startIndex);
                this.range.update(startIndex);
                this.endIndex.setIntValue(endIndex);
                return;
        }
    }
}
