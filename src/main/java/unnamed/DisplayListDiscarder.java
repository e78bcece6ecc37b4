/*
 * Shared singleton that frees the display list recorded in a given RenderNode.
 */
package unnamed;

import android.view.RenderNode;

public final class DisplayListDiscarder {
    public static final DisplayListDiscarder INSTANCE;

    static {
        INSTANCE = new DisplayListDiscarder();
    }

    public final void discard(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
