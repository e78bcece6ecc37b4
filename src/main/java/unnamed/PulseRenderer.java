/*
 * Animates a highlight from a float progress state, in a mode fixed by the constructor. With a
 * ColorHolder, mode 0 draws a glow and a stack of fading rounded outlines behind content, scaled
 * about a point a given fraction across the width. With a second State, mode 1 scales, shifts and
 * fades a graphics layer instead.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class PulseRenderer implements rG {
    public final int mode;
    public final float fraction;
    /**
     * Read as a Number on each call; it drives growth and alpha, and in mode 0 a value of 0 or
     * below draws nothing.
     */
    public final State progress;
    /**
     * A ColorHolder in mode 0 and a State in mode 1; c casts it by mode.
     */
    public final Object target;

    public PulseRenderer(float fraction, State progress, State target) {
        this.mode = 1;
        this.fraction = fraction;
        this.progress = progress;
        this.target = target;
    }

    public PulseRenderer(ColorHolder target, float fraction, State progress) {
        this.mode = 0;
        this.target = target;
        this.fraction = fraction;
        this.progress = progress;
    }

    @Override
    public final Object c(Object receiver) {
        Unit unit = Unit.INSTANCE;
        State floatState = this.progress;
        float fraction = this.fraction;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                DrawScope drawBehind = (DrawScope) receiver;
                Preconditions.checkNotNullParameter(drawBehind, "$this$drawBehind");
                if (((Number) floatState.getValue()).floatValue() > 0.0f) {
                    long color = ((ColorHolder) target).color;
                    float floatValue = ((Number) floatState.getValue()).floatValue();
                    // Progress 0.5 gives growth 0.08, so drawing is scaled to 1.08 about the
                    // pivot.
                    float growth = 0.16f * floatValue;
                    // Fraction 0.5 on a 200px-wide area puts the pivot at x 100, vertically
                    // centred.
                    float centerX = SizeValue.width(drawBehind.getSize()) * fraction;
                    float centerY = SizeValue.height(drawBehind.getSize()) / 2.0f;
                    long pivot = BitUtils.offset(centerX, centerY);
                    DrawContext drawContext = drawBehind.getDrawContext();
                    long previousSize = drawContext.getSize();
                    drawContext.getCanvas().save();
                    try {
                        ((CanvasImpl) drawContext.transform).scale(growth + 1.0f, growth + 1.0f, pivot);
                        float radius = SizeValue.height(drawBehind.getSize()) * 0.95f;
                        long transparent = ColorUtils.TRANSPARENT;
                        // Glow stops: at progress 0.5 alpha falls from 0.275 to 0.08 to
                        // transparent.
                        List colors = ListUtils.listOf(new ColorUtils[]{new ColorUtils(ColorUtils.withAlpha(0.55f * floatValue, color)), new ColorUtils(ColorUtils.withAlpha(growth, color)), new ColorUtils(transparent)});
                        long center = drawBehind.getCenter();
                        LinearBrush linearBrush = new LinearBrush(colors, center, radius, 0);
                        long circleCenter = drawBehind.getCenter();
                        int defaultValue = DrawScopeDefaults.DEFAULT_BLEND_MODE;
                        BlendModes blendModes = BlendModes.DEFAULT;
                        drawBehind.drawCircle(linearBrush, radius, circleCenter, 1.0f, blendModes, null, 3);
                        float insetX = drawBehind.toPx(4);
                        float insetY = drawBehind.toPx(3);
                        float baseWidth = SizeValue.width(drawBehind.getSize()) - (insetX * 2);
                        // Base rectangle is inset 4dp on each side, 3dp at the top and 12dp from
                        // the bottom.
                        float baseHeight = (SizeValue.height(drawBehind.getSize()) - insetY) - drawBehind.toPx(12);
                        float step = drawBehind.toPx(1);
                        float cornerBase = drawBehind.toPx(16);
                        // Layered rounded outlines, each one larger and fainter than the last
                        for (int i = 0; i < 38; i++) {
                            float index = i;
                            // Each layer moves out one stroke width: with step 1dp, layer 4 sits
                            // on the base and layer 37 lies 33dp outside it.
                            float offset = (index * step) - drawBehind.toPx(4);
                            // Fade runs from 1 down to 1/38; alpha follows its square, so layer 19
                            // at full progress gets 0.8 * 0.25 = 0.2.
                            float fade = 1.0f - (index / 38);
                            long layerColor = ColorUtils.withAlpha((0.8f * fade) * fade * floatValue, color);
                            long topLeft = BitUtils.offset(insetX - offset, insetY - offset);
                            float two = 2;
                            long layerSize = ResultKt.size(two * offset + baseWidth, two * offset + baseHeight);
                            // Keeps the corner radius from going negative.
                            float corner = RoomSqlFactory.coerceAtLeast(cornerBase + offset, 0.0f);
                            drawBehind.drawRoundRect(layerColor, topLeft, layerSize, Preconditions.cornerRadius(corner, corner), new StrokeStyle(step, 0.0f, 0, 0, 30), 1.0f, null, 3);
                        }
                    } finally {
                        // In finally so the size captured before scaling is handed back even if
                        // drawing throws.
                        StringFormat.restore(drawContext, previousSize);
                    }
                }
                return unit;
            default:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) receiver;
                Preconditions.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // Same 0.16 growth as mode 0: progress 1 gives scale 1.16, anchored at fraction
                // across and halfway down.
                float scale = (((Number) floatState.getValue()).floatValue() * 0.16f) + 1.0f;
                graphicsLayer.setScaleX(scale);
                graphicsLayer.setScaleY(scale);
                graphicsLayer.setTransformOrigin(ResultKt.transformOrigin(fraction, 0.5f));
                // A target value of 1 at density 2 shifts right 16px; negative values shift left.
                float maxShift = graphicsLayer.density.getDensity() * 8.0f;
                graphicsLayer.setTranslationX(((Number) ((State) target).getValue()).floatValue() * maxShift);
                // Alpha rises from 0.62 at progress 0 to 1.0 at progress 1.
                graphicsLayer.setAlpha((((Number) floatState.getValue()).floatValue() * 0.38f) + 0.62f);
                return unit;
        }
    }
}
