/*
 * Measure policy that sizes its child to one intrinsic width: orientation 1 picks the minimum
 * intrinsic width, any other value the maximum, and both intrinsic queries and measure follow that
 * choice.
 */
package unnamed;

public final class OrientedIntrinsics extends IntrinsicMeasurePolicy {
    public boolean reversed;
    public int orientation;

    @Override
    public final boolean getReversed() {
        return reversed;
    }

    @Override
    public final int minIntrinsicSize(IntrinsicScope intrinsicMeasureScope, MeasurableItem intrinsicMeasurable, int constraints) {
        return this.orientation == 1 ? intrinsicMeasurable.minIntrinsicWidth(constraints) : intrinsicMeasurable.maxIntrinsicWidth(constraints);
    }

    @Override
    public final int maxIntrinsicSize(IntrinsicScope intrinsicMeasureScope, MeasurableItem intrinsicMeasurable, int constraints) {
        return this.orientation == 1 ? intrinsicMeasurable.minIntrinsicWidth(constraints) : intrinsicMeasurable.maxIntrinsicWidth(constraints);
    }

    @Override
    public final long measure(MeasurableItem measurable, long constraints) {
        int width;
        if (this.orientation == 1) {
            // The width is asked for at the incoming maximum height; a child reporting 120 yields
            // constraints with width pinned at 120 while height spans 0 to Integer.MAX_VALUE.
            width = measurable.minIntrinsicWidth(Constraints2.maxHeight(constraints));
        } else {
            width = measurable.maxIntrinsicWidth(Constraints2.maxHeight(constraints));
        }
        // Clamping keeps the width bounds built below from going negative.
        if (width < 0) {
            width = 0;
        }
        if (!(width >= 0)) {
            ListFactory.throwIllegalArgument("width(" + width + ") must be >= 0");
            throw null;
        }
        return ColorUtils2.constraints(width, width, 0, Integer.MAX_VALUE);
    }
}
