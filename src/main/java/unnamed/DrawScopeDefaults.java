package unnamed;

/** DrawScope's drawing calls with their $default masks, as the code calls them (see Drawing). */
public final class DrawScopeDefaults {
    /** BlendMode.SrcOver. */
    public static final int DEFAULT_BLEND_MODE = 3;

    private DrawScopeDefaults() {
    }

    /** drawCircle(color, radius, center, style); a set bit 16 leaves the style a fill. */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, Object style, int defaults) {
        Drawing.circle(scope, color, radius, center, (defaults & 16) != 0 ? null : style);
    }

    /** drawLine(color, start, end, strokeWidth, cap); a set bit 16 leaves the cap butt. */
    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int defaults) {
        Drawing.line(scope, color, start, end, strokeWidth, (defaults & 16) != 0 ? 0 : cap);
    }

    /** drawOval(color, topLeft, size, style); a set bit 16 leaves the style a fill. */
    public static void drawOval(DrawScope scope, long color, long topLeft, long size, Object style, int defaults) {
        Drawing.oval(scope, color, topLeft, size, (defaults & 16) != 0 ? null : style);
    }

    /** drawPath(path, color, style); a set bit 8 leaves the style a fill. */
    public static void drawPath(DrawScope scope, androidx.compose.ui.graphics.Path path, long color, Object style, int defaults) {
        Drawing.path(scope, path, color, (defaults & 8) != 0 ? null : style);
    }

    /**
     * drawImage(image, srcOffset, srcSize, dstSize, alpha, colorFilter, blendMode) as the code
     * calls it with the mask 494: only the image and its size on the canvas are given.
     */
    public static void drawImage(DrawScope scope, CachedBitmap image, long srcOffset, long srcSize, long dstSize, float alpha,
            Object colorFilter, int blendMode, int defaults) {
        Drawing.image(scope, image, dstSize, (defaults & 256) != 0 ? DEFAULT_BLEND_MODE : blendMode);
    }

    /**
     * drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode) as the code calls it
     * with the mask 62: the brush fills the whole area in the given blend mode.
     */
    public static void drawRect(DrawScope scope, Object brush, long topLeft, long size, float alpha, Object style,
            int blendMode, int defaults) {
        Drawing.brushRect(scope, brush, (defaults & 64) != 0 ? DEFAULT_BLEND_MODE : blendMode);
    }

    /** drawRect(color, topLeft, size, style); a set bit 16 leaves the style a fill. */
    public static void fillRect(DrawScope scope, long color, long topLeft, long size, Object style, int defaults) {
        Drawing.rect(scope, color, topLeft, size, (defaults & 16) != 0 ? null : style);
    }
}
