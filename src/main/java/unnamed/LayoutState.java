/*
 * Mutable cursor for one layout pass: current position, layout and item directions, start and end
 * lines, and available space. toString reports those six values but not the fields a, h or i.
 */
package unnamed;

public final class LayoutState {
    public boolean a;
    public int mCurrentPosition;
    public int mLayoutDirection;
    public int mStartLine;
    public int mEndLine;
    public int mAvailable;
    public boolean h;
    public boolean i;
    public int mItemDirection;

    public LayoutState() {
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
        sb.append(this.mAvailable);
        sb.append(", mCurrentPosition=");
        sb.append(this.mCurrentPosition);
        sb.append(", mItemDirection=");
        sb.append(this.mItemDirection);
        sb.append(", mLayoutDirection=");
        sb.append(this.mLayoutDirection);
        sb.append(", mStartLine=");
        sb.append(this.mStartLine);
        sb.append(", mEndLine=");
        return StringFormat.finish(sb, this.mEndLine, '}');
    }
}
