/*
 * Placement callback that positions a measured child inside a target box, using the owner's
 * alignment callback and the layout direction.
 */
package unnamed;

import kotlin.Unit;

public final class PlacementLambda extends Lambda2 implements UnaryFunction {
    public final AlignmentNode owner;
    public final int targetX;
    public final MeasuredPlaceable placeable;
    public final int targetY;
    public final LayoutScope measureScope;

    public PlacementLambda(AlignmentNode alignmentNode, int i, MeasuredPlaceable placeable, int i2, LayoutScope measureScope) {
        super(1);
        this.owner = alignmentNode;
        this.targetX = i;
        this.placeable = placeable;
        this.targetY = i2;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        AlignedPlaceable placementScope = (AlignedPlaceable) obj;
        Combiner alignment = this.owner.alignmentCallback;
        MeasuredPlaceable placeable = this.placeable;
        // This packs the leftover space, not the child size: a 100x50 target with a 60x20 child
        // gives (40, 30), which the alignment turns into the offset passed to place.
        long size = BitUtils.packInts(targetX - placeable.width, targetY - placeable.height);
        AlignedPlaceable.place(placementScope, placeable, ((PlacementUtil) alignment.combine(new OffsetValue(size), measureScope.getLayoutDirection())).offset);
        return Unit.INSTANCE;
    }
}
