package unnamed;

/** Compose members of ComposeStateUtil: the named icon, the icon glyph drawing helpers (see Drawing) and rememberSaveable. */
public final class ComposeStateUtil {
    private ComposeStateUtil() {
    }

    /** The named toolbar glyph (IconDrawer) in a size-by-size canvas (see ComposeUi.icon). */
    public static void Icon(String name, long color, float size, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        ComposeUi.icon(name, color, size, modifier, composer);
    }

    public static void drawLine(DrawScope scope, long color, float strokeWidth, float side, float x1, float y1, float x2, float y2) {
        Drawing.glyphLine(scope, color, strokeWidth, side, x1, y1, x2, y2);
    }

    public static void drawPolyline(DrawScope scope, long color, Object style, float side, float[] points, boolean closed) {
        Drawing.glyphPolyline(scope, color, style, side, points, closed);
    }

    public static void drawArc(DrawScope scope, long color, float side, Object style, float cx, float cy, float r, float startAngle, float sweepAngle) {
        Drawing.glyphArc(scope, color, side, style, cx, cy, r, startAngle, sweepAngle);
    }

    public static void drawRoundRect(DrawScope scope, long color, float side, Object style, float x, float y, float w, float h, float r) {
        Drawing.glyphRoundRect(scope, color, side, style, x, y, w, h, r);
    }

    /** The point (x, y), fractions of side, packed as an Offset. */
    public static long point(float side, float x, float y) {
        return Geometry.pack(x * side, y * side);
    }

    /** rememberSaveable (see ak0.s). */
    public static Object s(Object[] inputs, Object saver, Object init, Composer composer, int changed, int defaults) {
        return ComposeUi.rememberSaveable(inputs, saver, init, composer);
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Composer composer, int changed, int defaults) {
        return ComposeUi.rememberSaveable(inputs, saver, init, composer);
    }
}
