/*
 * Holds one shared instance whose methods pass their arguments unchanged to Canvas.drawGlyphs and
 * Canvas.drawPatch, giving callers a single place for these Canvas calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.fonts.Font;

public final class CanvasDrawHelper {
    public static final CanvasDrawHelper instance;

    static {
        instance = new CanvasDrawHelper();
    }

    /**
     * Draws glyphCount glyphs from glyphIds starting at glyphIdOffset, reading x/y pairs from
     * positions starting at positionOffset.
     */
    public final void drawGlyphs(final Canvas canvas, final int[] glyphIds, final int glyphIdOffset, final float[] positions, final int positionOffset, final int glyphCount, final Font font, final Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }

    public final void drawNinePatchRect(final Canvas canvas, final NinePatch ninePatch, final Rect rect, final Paint paint) {
        canvas.drawPatch(ninePatch, rect, paint);
    }

    public final void drawNinePatchRectF(final Canvas canvas, final NinePatch ninePatch, final RectF rectF, final Paint paint) {
        canvas.drawPatch(ninePatch, rectF, paint);
    }
}
