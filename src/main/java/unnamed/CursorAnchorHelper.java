/*
 * Adds one visible-line rectangle to a cursor-anchor builder for each text line whose vertical
 * position lies between the constraints' start and end, then returns that same builder.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorHelper {
    public static final CursorAnchorInfo.Builder addSelectionRects(CursorAnchorInfo.Builder builder, LayoutData layoutData, Constraints constraints) {
        if (!constraints.isEmpty()) {
            MultiParagraphLayout multiParagraphLayout = layoutData.layout;
            int c = multiParagraphLayout.lineForVerticalPosition(constraints.start);
            int c2 = multiParagraphLayout.lineForVerticalPosition(constraints.end);
            // Both bounds are inclusive; if the start line lies below the end line, or the
            // constraints are empty, no rectangle is added.
            if (c <= c2) {
                while (true) {
                    CursorAnchorCompat.addVisibleLineBounds(builder, layoutData.lineLeft(c), multiParagraphLayout.lineTop(c), layoutData.lineRight(c), multiParagraphLayout.lineBottom(c));
                    if (c != c2) {
                        c++;
                    } else {
                        return builder;
                    }
                }
            }
        }
        return builder;
    }
}
