/*
 * Implements a drawing layer over a platform RenderNode. Each property setter stores the value in
 * a field, which the matching getter returns, and forwards it to the node. record sends drawing
 * into the node's display list through the shared canvas wrapper, and draw replays that list on a
 * target canvas. Clipping depends on both the clip flag and whether an outline is set, so setClip
 * and setOutline both go through updateClip.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

public final class RenderNodeLayer implements DrawLayer {
    /**
     * The last clip settings sent to the node; updateClip compares against them so it only calls
     * the node when a value actually changes.
     */
    public boolean appliedClip;
    public boolean appliedClipOutline;
    public float cameraDistance;
    public boolean clipToBounds;
    public final ValueHolder canvasState = new ValueHolder();
    public final LayerDrawScope drawContext = new LayerDrawScope();
    public final RenderNode renderNode;
    public boolean hasOutline;
    public Matrix matrix;
    public int compositingMode = 0;
    public final int layerType = 3;
    /**
     * Packed size stored by setPosition and handed to the draw scope in record.
     */
    public long size = 0;
    public long ambientShadowColor = ColorDefaults.DEFAULT_COLOR;
    public long spotShadowColor = ColorDefaults.DEFAULT_COLOR;
    public float rotationX = 0.0f;
    public float rotationY = 0.0f;
    public float rotationZ = 0.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public float elevation = 0.0f;
    public float alpha = 1.0f;

    /**
     * Creates and sets up the node, gives it the default layer type (compositing off, overlapping
     * rendering on), and sets camera distance 8.
     */
    public RenderNodeLayer() {
        RenderNode node = RenderNodeOps.create();
        this.renderNode = node;
        RenderNodeProps.setup(node);
        applyLayerType(node, 0);
        this.cameraDistance = 8.0f;
        this.compositingMode = 0;
    }

    /**
     * Type 1 turns on a compositing layer with overlapping rendering; type 2 turns both off; any
     * other value turns the compositing layer off and keeps overlapping rendering on.
     */
    public static void applyLayerType(RenderNode renderNode, int i) {
        if (Checks.sameValue(i, 1)) {
            RenderNodeProps.enableCompositingLayer(renderNode);
            RenderNodeProps.enableOverlappingRendering(renderNode);
        } else if (Checks.sameValue(i, 2)) {
            RenderNodeProps.disableCompositingLayer(renderNode);
            RenderNodeProps.disableOverlappingRendering(renderNode);
        } else {
            RenderNodeProps.disableCompositingLayer(renderNode);
            RenderNodeProps.enableOverlappingRendering(renderNode);
        }
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override
    public final float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public final int getLayerType() {
        return this.layerType;
    }

    @Override
    public final void setPivotOffset(long offset) {
        // An unspecified offset clears the pivot on the node; otherwise its X and Y are applied
        // separately.
        if (BitUtils.isUnspecified(offset)) {
            RenderNodeProps.clearPivot(this.renderNode);
        } else {
            RenderNodeProps.setPivotX(this.renderNode, OffsetUtils.getX(offset));
            RenderNodeProps.setPivotY(this.renderNode, OffsetUtils.getY(offset));
        }
    }

    @Override
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    /**
     * Records block into the node's display list. The shared canvas wrapper is pointed at the
     * recording canvas, and the draw scope gets density, layout direction, layer, size and canvas
     * before block runs.
     */
    @Override
    public final void record(DensityInfo density, LayoutDirectionInfo layoutDirection, LayerHandle layer, DrawCallback block) {
        LayerDrawScope scope = this.drawContext;
        RecordingCanvas beginRecording = this.renderNode.beginRecording();
        try {
            ValueHolder valueHolder = this.canvasState;
            CanvasWrapper wrapper = valueHolder.value;
            Canvas canvas = wrapper.internalCanvas;
            wrapper.internalCanvas = beginRecording;
            scope.contextState.setDensity(density);
            scope.contextState.setLayoutDirection(layoutDirection);
            scope.contextState.layer = layer;
            scope.contextState.setSize(this.size);
            scope.contextState.setCanvas(wrapper);
            block.invoke(scope);
            // The previous canvas is put back only when block returns normally, while endRecording
            // runs in the finally and therefore always happens.
            valueHolder.value.internalCanvas = canvas;
        } finally {
            this.renderNode.endRecording();
        }
    }

    @Override
    public final void draw(CanvasHandle canvasHandle) {
        CanvasUtils.nativeCanvas(canvasHandle).drawRenderNode(this.renderNode);
    }

    @Override
    public final void setClip(boolean clip) {
        this.clipToBounds = clip;
        updateClip();
    }

    @Override
    public final int getCompositingMode() {
        return this.compositingMode;
    }

    @Override
    public final float getRotationY() {
        return this.rotationY;
    }

    // Clips to the bounds without an outline and to the outline when one is set.
    public final void updateClip() {
        boolean clip = this.clipToBounds;
        boolean clipBounds = clip && !this.hasOutline;
        boolean clipOutline = clip && this.hasOutline;
        // For example, with clip on and an outline present, bounds clipping goes off and outline
        // clipping goes on, since the two are never on together.
        if (clipBounds != this.appliedClip) {
            this.appliedClip = clipBounds;
            RenderNodeProps.setClipToBounds(this.renderNode, clipBounds);
        }
        if (clipOutline != this.appliedClipOutline) {
            this.appliedClipOutline = clipOutline;
            RenderNodeProps.setClipToOutline(this.renderNode, clipOutline);
        }
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final void setElevation(float f) {
        this.elevation = f;
        RenderNodeOps.setElevation(this.renderNode, f);
    }

    @Override
    public final void setTranslationX(float f) {
        this.translationX = f;
        RenderNodeOps.setTranslationX(this.renderNode, f);
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha = f;
        RenderNodeProps.setAlpha(this.renderNode, f);
    }

    @Override
    public final void setScaleX(float f) {
        this.scaleX = f;
        RenderNodeProps.setScaleX(this.renderNode, f);
    }

    @Override
    public final void setCompositingMode(int i) {
        this.compositingMode = i;
        // Mode 1, or a layerType that BlendModes.equal does not match to 3, forces layer type 1;
        // otherwise the mode value is passed to applyLayerType as the layer type.
        if (Checks.sameValue(i, 1) || !BlendModes.equal(this.layerType, 3)) {
            applyLayerType(this.renderNode, 1);
        } else {
            applyLayerType(this.renderNode, this.compositingMode);
        }
    }

    @Override
    public final void resetPivot() {
        // On API 31 and above this passes null to RenderEffectHelper.apply for the node; below
        // that it does nothing.
        if (Build.VERSION.SDK_INT >= 31) {
            RenderEffectHelper.INSTANCE.apply(this.renderNode, null);
        }
    }

    @Override
    public final void setSpotShadowColor(long color) {
        this.spotShadowColor = color;
        // The stored value stays in the packed long color form, while the node receives it
        // converted to an ARGB int.
        RenderNodeOps.setSpotShadowColor(this.renderNode, KotlinHelpers.toArgb(color));
    }

    @Override
    public final void setRotationZ(float f) {
        this.rotationZ = f;
        RenderNodeOps.setRotationZ(this.renderNode, f);
    }

    @Override
    public final void setTranslationY(float f) {
        this.translationY = f;
        RenderNodeOps.setTranslationY(this.renderNode, f);
    }

    @Override
    public final void setCameraDistance(float f) {
        this.cameraDistance = f;
        RenderNodeProps.setCameraDistance(this.renderNode, f);
    }

    @Override
    public final boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }

    @Override
    public final void setOutline(Outline outline) {
        // hasOutline must be updated before updateClip, because updateClip picks between bounds
        // and outline clipping based on it.
        RenderNodeOps.setOutline(this.renderNode, outline);
        this.hasOutline = outline != null;
        updateClip();
    }

    @Override
    public final void setScaleY(float f) {
        this.scaleY = f;
        RenderNodeProps.setScaleY(this.renderNode, f);
    }

    @Override
    public final void setRotationY(float f) {
        this.rotationY = f;
        RenderNodeProps.setRotationY(this.renderNode, f);
    }

    @Override
    public final void discardDisplayList() {
        this.renderNode.discardDisplayList();
    }

    @Override
    public final boolean getClip() {
        return this.clipToBounds;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final Matrix calculateMatrix() {
        // Allocates one Matrix on first use and reuses it, so every returned matrix is the same
        // object and is overwritten by the next call.
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        this.renderNode.getMatrix(matrix);
        return matrix;
    }

    @Override
    public final void setRotationX(float f) {
        this.rotationX = f;
        RenderNodeProps.setRotationX(this.renderNode, f);
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final void setPosition(int x, int y, long size) {
        // The size packs the width in the high and the height in the low 32 bits.
        int width = (int) (size >> 32);
        int height = (int) (size & 4294967295L);
        // For example, x=10, y=20 with a size of 100 by 50 gives node bounds left 10, top 20,
        // right 110, bottom 70.
        RenderNodeOps.setPosition(this.renderNode, x, y, width + x, height + y);
        this.size = BitUtils.toSize(size);
    }

    @Override
    public final float getElevation() {
        return this.elevation;
    }

    @Override
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public final void setAmbientShadowColor(long color) {
        this.ambientShadowColor = color;
        RenderNodeOps.setAmbientShadowColor(this.renderNode, KotlinHelpers.toArgb(color));
    }

    @Override
    public final float getRotationX() {
        return this.rotationX;
    }
}
