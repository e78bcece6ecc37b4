package unnamed;

/**
 * Base for scopes that place measured children; the static helpers copy this scope's visible flag
 * to the child before placing it.
 */
public abstract class AlignedPlaceable {
    public boolean visible;

    public abstract HorizontalDirection getLayoutDirection();
    public abstract int getWidth();

    /**
     * Passes the scope's flag on to placeables that track it
     */
    public static final void syncFlag(AlignedPlaceable scope, MeasuredPlaceable placeable) {
        // Only VisibilityPlaceable children receive the flag; any other placeable is placed
        // without it.
        if (!(placeable instanceof VisibilityPlaceable)) return;
        ((VisibilityPlaceable) placeable).setVisible(scope.visible);
    }

    /**
     * Places the placeable at the x, y coordinates without a layer block
     */
    public static void placeAtInt(AlignedPlaceable scope, MeasuredPlaceable placeable, int x, int y) {
        long position = DrawInvalidator.pack(x, y);
        // The flag is copied before placeAt runs, so the child already holds it when it is placed.
        syncFlag(scope, placeable);
        // The child's own placementOffset is added to the requested position; zIndex is always 0f
        // and there is no layer block.
        placeable.placeAt(PlacementUtil.addOffsets(position, placeable.placementOffset), 0f, null);
    }

    /**
     * Places the placeable at the packed offset without a layer block
     */
    public static void placeAtOffset(AlignedPlaceable scope, MeasuredPlaceable placeable, long offset) {
        syncFlag(scope, placeable);
        placeable.placeAt(PlacementUtil.addOffsets(offset, placeable.placementOffset), 0f, null);
    }

    /**
     * Places the placeable at the x, y coordinates, mirroring x against the scope width
     * when the direction is not left-to-right
     */
    public static void placeAtRtl(AlignedPlaceable scope, MeasuredPlaceable placeable, int x, int y) {
        long position = DrawInvalidator.pack(x, y);
        // A zero scope width skips mirroring as well, because the child would otherwise land at a
        // negative x.
        if (scope.getLayoutDirection() == HorizontalDirection.Ltr || scope.getWidth() == 0) {
            syncFlag(scope, placeable);
            placeable.placeAt(PlacementUtil.addOffsets(position, placeable.placementOffset), 0f, null);
        } else {
            // Reads x back from the high 32 bits and y from the low 32 bits. For example, scope
            // width 100, child width 30 and x 10 give a mirrored x of 100 - 30 - 10 = 60.
            x = scope.getWidth() - placeable.width - (int) (position >> 32);
            y = (int) (position & 0xFFFFFFFFL);
            long positionService = DrawInvalidator.pack(x, y);
            syncFlag(scope, placeable);
            placeable.placeAt(PlacementUtil.addOffsets(positionService, placeable.placementOffset), 0f, null);
        }
    }

    /**
     * Places the placeable at the x, y coordinates with the default layer block, mirroring x
     * against the scope width when the direction is not left-to-right
     */
    public static void placeAtRtlAligned(AlignedPlaceable scope, MeasuredPlaceable placeable, int x, int y) {
        int defaultsMarker = PlacementDefaults.marker;
        DefaultLayerBlock layerBlock = DefaultLayerBlock.INSTANCE;
        long position = DrawInvalidator.pack(x, y);
        if (scope.getLayoutDirection() == HorizontalDirection.Ltr || scope.getWidth() == 0) {
            syncFlag(scope, placeable);
            // Same as placeAtRtl, except the default layer block is passed instead of null.
            placeable.placeAt(PlacementUtil.addOffsets(position, placeable.placementOffset), 0f, layerBlock);
        } else {
            x = scope.getWidth() - placeable.width - (int) (position >> 32);
            y = (int) (position & 0xFFFFFFFFL);
            long positionService = DrawInvalidator.pack(x, y);
            syncFlag(scope, placeable);
            placeable.placeAt(PlacementUtil.addOffsets(positionService, placeable.placementOffset), 0f, layerBlock);
        }
    }

    /**
     * Places the placeable at the packed position with the default layer block, mirroring x
     * against the scope width when the direction is not left-to-right
     */
    public static void placeAtRtlPacked(AlignedPlaceable scope, MeasuredPlaceable placeable, long position) {
        int defaultsMarker = PlacementDefaults.marker;
        DefaultLayerBlock layerBlock = DefaultLayerBlock.INSTANCE;
        if (scope.getLayoutDirection() == HorizontalDirection.Ltr || scope.getWidth() == 0) {
            syncFlag(scope, placeable);
            placeable.placeAt(PlacementUtil.addOffsets(position, placeable.placementOffset), 0f, layerBlock);
        } else {
            // Here w holds the x part of the packed position and h holds the y part.
            int w = (int) (position >> 32);
            int h = (int) (position & 0xFFFFFFFFL);
            w = scope.getWidth() - placeable.width - w;
            long positionService = DrawInvalidator.pack(w, h);
            syncFlag(scope, placeable);
            placeable.placeAt(PlacementUtil.addOffsets(positionService, placeable.placementOffset), 0f, layerBlock);
        }
    }

    /**
     * Places the placeable at the x, y coordinates with the given layer block; bit 8 of the
     * mask selects the default layer block instead
     */
    public static void placeAligned(AlignedPlaceable scope, MeasuredPlaceable placeable, int x, int y, UnaryCallback layerBlock, int defaultMask) {
        // When the mask has the value 8 set, any layerBlock passed in is ignored and the default
        // block is used.
        if ((defaultMask & 8) != 0) {
            int defaultsMarker = PlacementDefaults.marker;
            layerBlock = DefaultLayerBlock.INSTANCE;
        }
        long position = DrawInvalidator.pack(x, y);
        syncFlag(scope, placeable);
        placeable.placeAt(PlacementUtil.addOffsets(position, placeable.placementOffset), 0f, layerBlock);
    }

    /**
     * Places the placeable at the packed position with the default layer block
     */
    public static void placeAlignedPacked(AlignedPlaceable scope, MeasuredPlaceable placeable, long packedPosition) {
        int defaultsMarker = PlacementDefaults.marker;
        DefaultLayerBlock layerBlock = DefaultLayerBlock.INSTANCE;
        syncFlag(scope, placeable);
        placeable.placeAt(PlacementUtil.addOffsets(packedPosition, placeable.placementOffset), 0f, layerBlock);
    }
}
