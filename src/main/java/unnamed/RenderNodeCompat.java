/*
 * Static wrappers that forward single calls to the platform's RenderNode and WindowInsets.Builder,
 * so callers can reach these APIs through plain static methods.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public abstract class RenderNodeCompat {

    public static boolean setHasOverlappingRendering(RenderNode node) {
        // Always passes true and returns the platform's boolean result for that call.
        return node.setHasOverlappingRendering(true);
    }

    public static RenderNode createRenderNode() {
        // The string is the node's debug name, and each call creates a separate node.
        return new RenderNode("Compose");
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Moves both the left and the right edge by offset pixels, so the node's width stays the same.
     */
    public static void offsetLeftAndRight(RenderNode node, int offset) {
        node.offsetLeftAndRight(offset);
    }

    public static void offsetTopAndBottom(RenderNode node, int offset) {
        node.offsetTopAndBottom(offset);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
