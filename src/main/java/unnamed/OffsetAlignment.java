package unnamed;

public final class OffsetAlignment implements AlignmentProvider {
    public final long offset;

    public OffsetAlignment(long j) {
        this.offset = j;
    }

    // Both sizes and the offset pack x in the high 32 bits and y in the low 32 bits.
    @Override
    public final long calculatePosition(CaptureRect captureRect, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        long j3 = this.offset;
        // The offset is added to the anchor's left and top before aligning. For example, x offset
        // 10 with left 100 aligns from 110. Only the x axis follows layout direction; y always
        // passes true.
        return DrawInvalidator.packOffset(StateUtils.alignAxis(captureRect.left + (int) (j3 >> 32), (int) (popupContentSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection.Ltr), StateUtils.alignAxis(captureRect.top + (int) (j3 & 0xffffffffL), (int) (popupContentSize & 0xffffffffL), (int) (windowSize & 0xffffffffL), true));
    }
}
