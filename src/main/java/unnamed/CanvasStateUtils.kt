package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** The parts of DrawScope.withTransform the code spells out: the saved size, a rotation, the restore. */
object CanvasStateUtils {
    /** The draw context's size, packed. */
    @JvmStatic
    fun size(context: DrawContext): Long = Geometry.pack(context.size.width, context.size.height)

    /** Rotates the context's transform by degrees about the packed pivot. */
    @JvmStatic
    fun rotate(context: DrawContext, degrees: Float, pivot: Long) {
        context.transform.rotate(degrees, Offset(Geometry.first(pivot), Geometry.second(pivot)))
    }

    /** Restores the canvas saved before the transform and the size read then. */
    @JvmStatic
    fun restore(context: DrawContext, size: Long) {
        context.canvas.restore()
        context.size = Size(Geometry.first(size), Geometry.second(size))
    }
}
