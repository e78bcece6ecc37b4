/*
 * Layout modifier node that measures its one child with the incoming constraints unchanged and
 * reports the child's size as its own, handing placement to a PlaceLambda built with the child and
 * this node. Every intrinsic size query is forwarded to IntrinsicHelpers with this node, and the
 * node opts out of auto-invalidation.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends BaseModifierNode implements LayoutMeasureNode {
    /**
     * Mutable, and PlaceLambda receives the node rather than this field, so a block swapped in
     * later is still reachable through the node; toString prints it.
     */
    public UnaryCallback block;

    public BlockGraphicsLayerModifier(UnaryCallback block) {
        this.block = block;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicsScope scope, MeasurableLayout measurable, int extent) {
        return IntrinsicHelpers.minWidth(this, scope, measurable, extent);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicsScope scope, MeasurableLayout measurable, int extent) {
        return IntrinsicHelpers.minHeight(this, scope, measurable, extent);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicsScope scope, MeasurableLayout measurable, int extent) {
        return IntrinsicHelpers.maxWidth(this, scope, measurable, extent);
    }

    @Override
    public final LayoutResult measure(MeasuringScope measureScope, MeasurableLayout measurable, long constraints) {
        MeasuredPlaceable placeable = measurable.measure(constraints);
        // The size is copied straight from the child, e.g. a child measured at 120x40 gives a
        // 120x40 layout, and no alignment lines are reported; 10 is passed to PlaceLambda as
        // given.
        return measureScope.layout(placeable.width, placeable.height, EmptyLinesMap.INSTANCE, new PlaceLambda(placeable, 10, this));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicsScope scope, MeasurableLayout measurable, int extent) {
        return IntrinsicHelpers.maxHeight(this, scope, measurable, extent);
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}
