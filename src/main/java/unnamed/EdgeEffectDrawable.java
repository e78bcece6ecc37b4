/*
 * Draws Android overscroll edge effects around composable content, in one of two modes chosen by
 * the constructor. Kind 0 draws the content first, then each pulled glow directly on the canvas.
 * Each glow gets a rotation and an offset that place it on its edge, using insets from the
 * StretchSpec. Kind 1 records the content together with the stretch and glow effects into a lazily
 * created RenderNode, padded on any axis with no active effect, and then draws that node back onto
 * the canvas. In both modes, if any glow draw reports that it needs more frames, the shared
 * EdgeEffectState is invalidated.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EdgeEffectDrawable extends ComparatorFactory implements DrawModifier {
    // 0 draws the effects straight onto the canvas, 1 records them into a render node
    public final int kind;
    public final EdgeEffects edgeEffects;
    /**
     * For kind 0 this is the StretchSpec from the three-argument constructor. For kind 1 it is
     * null until getRenderNode creates a RenderNode and caches it here.
     */
    public Object referenceState;
    public final EdgeEffectState state;

    /**
     * Builds the recording variant (kind 1); referenceState stays null until the first draw needs
     * the node.
     */
    public EdgeEffectDrawable(EdgeEffectState edgeEffectState, EdgeEffects edgeEffects) {
        this.kind = 1;
        this.state = edgeEffectState;
        this.edgeEffects = edgeEffects;
    }

    @Override
    public final void draw(DrawScope2 drawScope2) {
        switch (this.kind) {
            case 0: {
                // The state's size is updated before the empty check, so it follows the latest
                // size even when nothing is drawn.
                long size = drawScope2.drawContext.getSize();
                EdgeEffectState edgeEffectState = this.state;
                edgeEffectState.setSize(size);
                DrawContext drawContext = drawScope2.drawContext;
                if (SizeValue.isEmpty(drawContext.getSize())) {
                    drawScope2.drawContent();
                } else {
                    // Content is drawn first so that the effects paint over it.
                    drawScope2.drawContent();
                    // The invalidations value is read and then discarded; only the read itself
                    // matters here.
                    edgeEffectState.invalidations.getValue();
                    Canvas androidCanvas = CanvasConverter.toAndroidCanvas(drawContext.loader.getLoadEvent());
                    EdgeEffects edgeEffects = this.edgeEffects;
                    // Each pulled edge rotates the canvas so that its x axis runs along that edge,
                    // then moves the origin to the start of the edge. Left uses 270°, whose x axis
                    // points up. Translating by -height moves the origin to the bottom-left
                    // corner, and the start inset shifts it right. With height 800 and inset 0,
                    // the origin ends at (0, 800).
                    boolean pulledLeft = EdgeEffects.isPulled(edgeEffects.left);
                    StretchSpec stretchSpec = (StretchSpec) this.referenceState;
                    boolean drew;
                    if (pulledLeft) {
                        EdgeEffect effect = edgeEffects.createLeft();
                        drew = drawEdgeEffectAt$foundation_release(270.0f, BitUtils.packOffset(-SizeValue.getHeight(drawScope2.drawContext.getSize()), drawScope2.toPx(stretchSpec.offsets.start(drawScope2.getLayoutDirection()))), effect, androidCanvas);
                    } else {
                        drew = false;
                    }
                    if (EdgeEffects.isPulled(edgeEffects.top)) {
                        EdgeEffect effect = edgeEffects.createTop();
                        // The edge is drawn before the || is evaluated, so it is always drawn,
                        // even when an earlier edge already set drew.
                        drew = drawEdgeEffectAt$foundation_release(0.0f, BitUtils.packOffset(0.0f, drawScope2.toPx(stretchSpec.offsets.top)), effect, androidCanvas) || drew;
                    }
                    if (EdgeEffects.isPulled(edgeEffects.right)) {
                        EdgeEffect effect = edgeEffects.createRight();
                        // Right uses 90°, where the translation's y axis points left. Moving by
                        // inset - width puts the origin at (width - inset, 0), so width 400 and
                        // inset 0 give (400, 0).
                        int width = Rounding.roundToInt(SizeValue.getWidth(drawScope2.drawContext.getSize()));
                        drew = drawEdgeEffectAt$foundation_release(90.0f, BitUtils.packOffset(0.0f, drawScope2.toPx(stretchSpec.offsets.end(drawScope2.getLayoutDirection())) + -(float) width), effect, androidCanvas) || drew;
                    }
                    if (EdgeEffects.isPulled(edgeEffects.bottom)) {
                        EdgeEffect effect = edgeEffects.createBottom();
                        float bottom = drawScope2.toPx(stretchSpec.offsets.bottom);
                        DrawContext context = drawScope2.drawContext;
                        // Bottom uses 180°, which flips both axes. Translating by (-width, -height
                        // + bottom) puts the origin at (width, height - bottom).
                        drew = drawEdgeEffectAt$foundation_release(180.0f, BitUtils.packOffset(-SizeValue.getWidth(context.getSize()), -SizeValue.getHeight(context.getSize()) + bottom), effect, androidCanvas) || drew;
                    }
                    // A true result from any glow draw means it needs further frames, so the state
                    // is invalidated to ask for another draw.
                    if (drew) {
                        edgeEffectState.invalidate();
                    }
                }
                return;
            }
            default: {
                RenderNode renderNode;
                long size2 = drawScope2.drawContext.getSize();
                EdgeEffectState edgeEffectState2 = this.state;
                edgeEffectState2.setSize(size2);
                DrawContext drawContext2 = drawScope2.drawContext;
                if (SizeValue.isEmpty(drawContext2.getSize())) {
                    drawScope2.drawContent();
                } else {
                    edgeEffectState2.invalidations.getValue();
                    // px is the padding added on each side of an axis with no active effect, and
                    // also the distance the content is moved on that axis.
                    float px = drawScope2.toPx(SizeConstants.defaultSize);
                    Canvas androidCanvas2 = CanvasConverter.toAndroidCanvas(drawContext2.loader.getLoadEvent());
                    EdgeEffects edgeEffects2 = this.edgeEffects;
                    boolean z;
                    // z is true when the top or bottom edge has a pulled glow or a stretch; z2 is
                    // the same test for the left and right edges.
                    if (EdgeEffects.isPulled(edgeEffects2.top) || EdgeEffects.hasStretch(edgeEffects2.topStretch) || EdgeEffects.isPulled(edgeEffects2.bottom) || EdgeEffects.hasStretch(edgeEffects2.bottomStretch)) {
                        z = true;
                    } else {
                        z = false;
                    }
                    boolean z2;
                    if (EdgeEffects.isPulled(edgeEffects2.left) || EdgeEffects.hasStretch(edgeEffects2.leftStretch) || EdgeEffects.isPulled(edgeEffects2.right) || EdgeEffects.hasStretch(edgeEffects2.rightStretch)) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    // Node sizing follows which axes are active. Both active gives the canvas
                    // size, vertical only widens the node by 2 × rounded px, and horizontal only
                    // makes it taller by the same amount. With px 12 on a 1080 × 1920 canvas,
                    // vertical only gives 1104 × 1920. With no activity, the content is drawn
                    // plainly and nothing is recorded.
                    if (z && z2) {
                        RenderNodes.setSize(getRenderNode(), androidCanvas2.getWidth(), androidCanvas2.getHeight());
                    } else if (z) {
                        renderNode = getRenderNode();
                        int width = androidCanvas2.getWidth();
                        RenderNodes.setSize(renderNode, (Rounding.roundToInt(px) * 2) + width, androidCanvas2.getHeight());
                    } else if (z2) {
                        renderNode = getRenderNode();
                        int width = androidCanvas2.getWidth();
                        int height = androidCanvas2.getHeight();
                        RenderNodes.setSize(renderNode, width, (Rounding.roundToInt(px) * 2) + height);
                    } else {
                        drawScope2.drawContent();
                        return;
                    }
                    RecordingCanvas beginRecording = getRenderNode().beginRecording();
                    // On each edge the stretch effect is drawn first, rotated opposite to that
                    // edge's glow, and finish() is called on it right after. A missing stretch
                    // effect is created and stored on first use.
                    if (EdgeEffects.hasStretch(edgeEffects2.leftStretch)) {
                        EdgeEffect edgeEffect = edgeEffects2.leftStretch;
                        if (edgeEffect == null) {
                            edgeEffect = edgeEffects2.createEdgeEffect();
                            edgeEffects2.leftStretch = edgeEffect;
                        }
                        drawEdgeEffectRotated$foundation_release(90.0f, edgeEffect, beginRecording);
                        edgeEffect.finish();
                    }
                    boolean pulledLeft = EdgeEffects.isPulled(edgeEffects2.left);
                    EdgeEffectApi31 edgeEffectApi31 = EdgeEffectApi31.INSTANCE;
                    boolean drew;
                    if (pulledLeft) {
                        EdgeEffect createLeft = edgeEffects2.createLeft();
                        drew = drawEdgeEffectRotated$foundation_release(270.0f, createLeft, beginRecording);
                        // When the left glow itself reports a stretch, its pull is passed on to
                        // the left stretch effect. On API 31 and later this uses the glow's
                        // current distance; on earlier versions it calls onPull(0, position). The
                        // position is 1 minus a component of the state's size value for left and
                        // bottom, and that component as it is for top and right.
                        if (EdgeEffects.hasStretch(edgeEffects2.left)) {
                            float yOffset = OffsetUtils.y(edgeEffectState2.getSize());
                            EdgeEffect edgeEffect2 = edgeEffects2.leftStretch;
                            if (edgeEffect2 == null) {
                                edgeEffect2 = edgeEffects2.createEdgeEffect();
                                edgeEffects2.leftStretch = edgeEffect2;
                            }
                            int sdkInt = Build.VERSION.SDK_INT;
                            float distance;
                            if (sdkInt >= 31) {
                                distance = edgeEffectApi31.getDistance(createLeft);
                            } else {
                                distance = 0.0f;
                            }
                            float pull = 1 - yOffset;
                            if (sdkInt >= 31) {
                                edgeEffectApi31.onPullDistance(edgeEffect2, distance, pull);
                            } else {
                                edgeEffect2.onPull(distance, pull);
                            }
                        }
                    } else {
                        drew = false;
                    }
                    if (EdgeEffects.hasStretch(edgeEffects2.topStretch)) {
                        EdgeEffect edgeEffect3 = edgeEffects2.topStretch;
                        if (edgeEffect3 == null) {
                            edgeEffect3 = edgeEffects2.createEdgeEffect();
                            edgeEffects2.topStretch = edgeEffect3;
                        }
                        drawEdgeEffectRotated$foundation_release(180.0f, edgeEffect3, beginRecording);
                        edgeEffect3.finish();
                    }
                    if (EdgeEffects.isPulled(edgeEffects2.top)) {
                        EdgeEffect createTop = edgeEffects2.createTop();
                        drew = drawEdgeEffectRotated$foundation_release(0.0f, createTop, beginRecording) || drew;
                        if (EdgeEffects.hasStretch(edgeEffects2.top)) {
                            float xOffset = OffsetUtils.x(edgeEffectState2.getSize());
                            EdgeEffect edgeEffect4 = edgeEffects2.topStretch;
                            if (edgeEffect4 == null) {
                                edgeEffect4 = edgeEffects2.createEdgeEffect();
                                edgeEffects2.topStretch = edgeEffect4;
                            }
                            int sdkInt = Build.VERSION.SDK_INT;
                            float distance;
                            if (sdkInt >= 31) {
                                distance = edgeEffectApi31.getDistance(createTop);
                            } else {
                                distance = 0.0f;
                            }
                            if (sdkInt >= 31) {
                                edgeEffectApi31.onPullDistance(edgeEffect4, distance, xOffset);
                            } else {
                                edgeEffect4.onPull(distance, xOffset);
                            }
                        }
                    }
                    if (EdgeEffects.hasStretch(edgeEffects2.rightStretch)) {
                        EdgeEffect edgeEffect5 = edgeEffects2.rightStretch;
                        if (edgeEffect5 == null) {
                            edgeEffect5 = edgeEffects2.createEdgeEffect();
                            edgeEffects2.rightStretch = edgeEffect5;
                        }
                        drawEdgeEffectRotated$foundation_release(270.0f, edgeEffect5, beginRecording);
                        edgeEffect5.finish();
                    }
                    if (EdgeEffects.isPulled(edgeEffects2.right)) {
                        EdgeEffect createRight = edgeEffects2.createRight();
                        drew = drawEdgeEffectRotated$foundation_release(90.0f, createRight, beginRecording) || drew;
                        if (EdgeEffects.hasStretch(edgeEffects2.right)) {
                            float yOffset = OffsetUtils.y(edgeEffectState2.getSize());
                            EdgeEffect edgeEffect6 = edgeEffects2.rightStretch;
                            if (edgeEffect6 == null) {
                                edgeEffect6 = edgeEffects2.createEdgeEffect();
                                edgeEffects2.rightStretch = edgeEffect6;
                            }
                            int sdkInt = Build.VERSION.SDK_INT;
                            float distance;
                            if (sdkInt >= 31) {
                                distance = edgeEffectApi31.getDistance(createRight);
                            } else {
                                distance = 0.0f;
                            }
                            if (sdkInt >= 31) {
                                edgeEffectApi31.onPullDistance(edgeEffect6, distance, yOffset);
                            } else {
                                edgeEffect6.onPull(distance, yOffset);
                            }
                        }
                    }
                    if (EdgeEffects.hasStretch(edgeEffects2.bottomStretch)) {
                        EdgeEffect edgeEffect7 = edgeEffects2.bottomStretch;
                        if (edgeEffect7 == null) {
                            edgeEffect7 = edgeEffects2.createEdgeEffect();
                            edgeEffects2.bottomStretch = edgeEffect7;
                        }
                        drawEdgeEffectRotated$foundation_release(0.0f, edgeEffect7, beginRecording);
                        edgeEffect7.finish();
                    }
                    if (EdgeEffects.isPulled(edgeEffects2.bottom)) {
                        EdgeEffect createBottom = edgeEffects2.createBottom();
                        drew = drawEdgeEffectRotated$foundation_release(180.0f, createBottom, beginRecording) || drew;
                        if (EdgeEffects.hasStretch(edgeEffects2.bottom)) {
                            float xOffset = OffsetUtils.x(edgeEffectState2.getSize());
                            EdgeEffect edgeEffect8 = edgeEffects2.bottomStretch;
                            if (edgeEffect8 == null) {
                                edgeEffect8 = edgeEffects2.createEdgeEffect();
                                edgeEffects2.bottomStretch = edgeEffect8;
                            }
                            int sdkInt = Build.VERSION.SDK_INT;
                            float distance;
                            if (sdkInt >= 31) {
                                distance = edgeEffectApi31.getDistance(createBottom);
                            } else {
                                distance = 0.0f;
                            }
                            float pull = 1 - xOffset;
                            if (sdkInt >= 31) {
                                edgeEffectApi31.onPullDistance(edgeEffect8, distance, pull);
                            } else {
                                edgeEffect8.onPull(distance, pull);
                            }
                        }
                    }
                    // Only the glow draws feed drew, and a true result requests another frame.
                    if (drew) {
                        edgeEffectState2.invalidate();
                    }
                    float x;
                    float y;
                    // Content moves by px only on an axis with no active effect. Vertical only
                    // gives (px, 0), horizontal only gives (0, px), and both active give (0, 0),
                    // which matches the padding added to the node.
                    if (z2) {
                        x = 0.0f;
                    } else {
                        x = px;
                    }
                    if (z) {
                        y = 0.0f;
                    } else {
                        y = px;
                    }
                    // The loader's current values are saved first. It is then pointed at this
                    // scope, its layout direction, the recording canvas wrapped in CanvasSave and
                    // the current size, with secondaryHolder cleared, so drawContent renders into
                    // the node.
                    LayoutDirection layoutDirection = drawScope2.getLayoutDirection();
                    CanvasSave canvasSave = new CanvasSave();
                    canvasSave.canvas = beginRecording;
                    long size3 = drawContext2.getSize();
                    DensityProvider playbackState = drawScope2.drawContext.loader.getPlaybackState();
                    DrawContext drawContext3 = drawScope2.drawContext;
                    LayoutDirection clock = drawContext3.loader.getClock();
                    LoadEvent loadEvent = drawContext3.loader.getLoadEvent();
                    long timeout = drawContext3.loader.getTimeout();
                    Loader loader = drawContext3.loader;
                    LoadCallback loadCallback = (LoadCallback) loader.secondaryHolder;
                    loader.setDrawScope(drawScope2);
                    loader.setClock(layoutDirection);
                    loader.setCallback(canvasSave);
                    loader.setTimeout(size3);
                    loader.secondaryHolder = null;
                    canvasSave.save();
                    float backX;
                    float backY;
                    try {
                        ((CanvasImpl) drawScope2.drawContext.loader.primaryHolder).translate(x, y);
                        try {
                            drawScope2.drawContent();
                        } catch (Throwable th) {
                            ((CanvasImpl) drawScope2.drawContext.loader.primaryHolder).translate(-x, -y);
                            throw th;
                        }
                        CanvasImpl canvasImpl = (CanvasImpl) drawScope2.drawContext.loader.primaryHolder;
                        backX = -x;
                        backY = -y;
                        canvasImpl.translate(backX, backY);
                    } finally {
                        canvasSave.restore();
                        Loader loader2 = drawContext3.loader;
                        loader2.setDrawScope(playbackState);
                        loader2.setClock(clock);
                        loader2.setCallback(loadEvent);
                        loader2.setTimeout(timeout);
                        loader2.secondaryHolder = loadCallback;
                    }
                    // Recording must end before the node is drawn. The node is then drawn shifted
                    // by (-x, -y) inside a save and restoreToCount pair, which lines the padded
                    // content up with its original position.
                    getRenderNode().endRecording();
                    int save = androidCanvas2.save();
                    androidCanvas2.translate(backX, backY);
                    androidCanvas2.drawRenderNode(getRenderNode());
                    androidCanvas2.restoreToCount(save);
                }
                return;
            }
        }
    }

    /**
     * Rotates the canvas by f degrees, moves the origin by the packed offset, draws the effect and
     * restores the canvas to its earlier state. Returns the result of EdgeEffect.draw, which is
     * true when the effect still has animation to show.
     */
    public static boolean drawEdgeEffectAt$foundation_release(float f, long offset, EdgeEffect edgeEffect, Canvas canvas) {
        int save = canvas.save();
        canvas.rotate(f);
        canvas.translate(OffsetUtils.x(offset), OffsetUtils.y(offset));
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    /**
     * Creates the RenderNode on first use and caches it in referenceState. Used on the kind 1
     * path, where referenceState is either null or that node.
     */
    public final RenderNode getRenderNode() {
        RenderNode renderNode = (RenderNode) this.referenceState;
        if (renderNode == null) {
            renderNode = RenderNodes.create();
            this.referenceState = renderNode;
        }
        return renderNode;
    }

    @Override
    public final boolean matches(Function1 function1) {
        switch (this.kind) {
            case 0:
                return ((Boolean) function1.invoke(this)).booleanValue();
            default:
                return ((Boolean) function1.invoke(this)).booleanValue();
        }
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        switch (this.kind) {
            case 0:
                return operation.invoke(obj, this);
            default:
                return operation.invoke(obj, this);
        }
    }

    @Override
    public final ModifierChain wrapModifier(ModifierChain modifier) {
        int i = this.kind;
        return ComposeEndHelper.wrap(this, modifier);
    }

    public static boolean drawEdgeEffectRotated$foundation_release(float f, EdgeEffect edgeEffect, Canvas canvas) {
        // A zero angle draws directly, without saving and restoring the canvas.
        if (f == 0.0f) {
            return edgeEffect.draw(canvas);
        }
        int save = canvas.save();
        canvas.rotate(f);
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    /**
     * Builds the direct-draw variant (kind 0). The StretchSpec kept in referenceState supplies the
     * inset used in each edge's offset.
     */
    public EdgeEffectDrawable(EdgeEffectState edgeEffectState, EdgeEffects edgeEffects, StretchSpec stretchSpec) {
        this.kind = 0;
        this.state = edgeEffectState;
        this.edgeEffects = edgeEffects;
        this.referenceState = stretchSpec;
    }
}
