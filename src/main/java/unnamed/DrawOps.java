/*
 * Forwards circle and path drawing to DrawScopeDefaults unchanged, so the defaults mask alone
 * decides between the given style and a fill.
 */
package unnamed;

/** DrawScope's drawing calls under their short names (see DrawScopeDefaults). */
public final class DrawOps {
    private DrawOps() {
    }

    /**
     * A set bit 16 in defaults fills the circle.
     */
    public static void c(DrawScope scope, long color, float radius, long center, Object style, int defaults) {
        DrawScopeDefaults.drawCircle(scope, color, radius, center, style, defaults);
    }

    /**
     * For paths, bit 8 rather than 16 selects the fill.
     */
    public static void j(DrawScope scope, androidx.compose.ui.graphics.Path path, long color, Object style, int defaults) {
        DrawScopeDefaults.drawPath(scope, path, color, style, defaults);
    }
}
