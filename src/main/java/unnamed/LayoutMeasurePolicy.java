/*
 * Measures a layout by passing the scope's direction, density and font scale into shared layout
 * state, then running the measure block. The block gets the main measure info or the lookahead
 * info depending on the pass, and the result is wrapped with the matching count.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurePolicy extends UnsupportedStep {
    public final LayoutState state;
    public final Combiner measureBlock;

    public LayoutMeasurePolicy(LayoutState state, Combiner measureBlock, String label) {
        super(label);
        this.state = state;
        this.measureBlock = measureBlock;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // These three values are always written to measureInfo, even on the branch that passes
        // lookaheadInfo to the block.
        this.state.measureInfo.layoutDirection = scope.getLayoutDirection();
        this.state.measureInfo.density = scope.getDensity();
        this.state.measureInfo.fontScale = scope.getFontScale();
        Combiner combiner = this.measureBlock;

        // The main info is used during a lookahead pass, or whenever the node has no lookahead
        // delegate; otherwise the lookahead info is used.
        if (scope.isLookingAhead() || this.state.nodeState.lookaheadDelegate == null) {
            // The count is reset before the block runs and read after it, so the result carries
            // whatever the block adds to it during this pass.
            this.state.measuredCount = 0;
            MeasureResult invoke = (MeasureResult) combiner.combine(this.state.measureInfo, new Constraints2(constraints));
            return new LayoutResult(invoke, this.state, this.state.measuredCount, invoke, 1);
        }
        this.state.lookaheadCount = 0;
        MeasureResult invoke2 = (MeasureResult) combiner.combine(this.state.lookaheadInfo, new Constraints2(constraints));
        // This branch ends with 0, where the main branch ends with 1, so the result records which
        // info was measured.
        return new LayoutResult(invoke2, this.state, this.state.lookaheadCount, invoke2, 0);
    }
}
