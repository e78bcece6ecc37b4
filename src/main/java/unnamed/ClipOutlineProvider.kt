/*
 * Supplies a view's outline by kind. Kinds 0 and 1 give a fully transparent rectangle over the
 * view's bounds, kind 2 copies a graphics layer's outline when there is one, and any other kind
 * copies the view layer's resolved outline.
 */
package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class ClipOutlineProvider(private val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (kind) {
            0, 1 -> {
                outline.setRect(0, 0, view.width, view.height)
                outline.alpha = 0f
            }
            2 -> {
                (view as? GraphicsLayerView)?.layerOutline?.let { outline.set(it) }
            }
            else -> {
                outline.set((view as ViewLayer).outlineResolver.outline!!)
            }
        }
    }
}
