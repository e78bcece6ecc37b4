package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.GraphicsLayerScope as UiGraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawContext as UiDrawContext

/** A draw scope's draw context (DrawScope.drawContext) as the code holds it, its size packed. */
class DrawContext(@JvmField val real: UiDrawContext) {
    /** The transform (scale, translate ...) applied to later drawing. */
    @JvmField
    val transform: CanvasImpl = CanvasImpl(real.transform)

    fun getSize(): Long = Geometry.pack(real.size.width, real.size.height)

    fun setSize(size: Long) {
        real.size = Geometry.size(size)
    }

    fun getCanvas(): androidx.compose.ui.graphics.Canvas = real.canvas

    companion object {
        /** The end of withTransform: the canvas restored and the size put back. */
        @JvmStatic
        fun restore(context: DrawContext, previousSize: Long) {
            context.real.canvas.restore()
            context.setSize(previousSize)
        }
    }
}

/** A draw transform (DrawTransform) taking the code's packed pivot. */
class CanvasImpl(@JvmField val real: DrawTransform) {
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        real.scale(scaleX, scaleY, Geometry.offset(pivot))
    }
}

/**
 * Brush.radialGradient(colors, center, radius, tileMode): the colours boxed as ColorUtils, the
 * centre packed, the tile mode by value (0 clamp, 1 repeated, 2 mirror, 3 decal).
 */
class LinearBrush(colors: List<*>, center: Long, radius: Float, tileMode: Int) : ShaderBrush() {
    @JvmField
    val real: Brush = Brush.radialGradient(
        colors.map { ComposeModifiers.color((it as ColorUtils).value) },
        Geometry.offset(center),
        radius,
        when (tileMode) { 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; 3 -> TileMode.Decal; else -> TileMode.Clamp },
    )

    override fun createShader(size: Size): Shader = (real as ShaderBrush).createShader(size)
}

/** The draw style the code passes beside the blend mode: DEFAULT is a fill (Fill). */
class BlendModes(@JvmField val real: DrawStyle) {
    companion object {
        @JvmField
        val DEFAULT = BlendModes(Fill)
    }
}

/**
 * A graphics-layer scope (GraphicsLayerScope) as the code's layer blocks use it: the real one,
 * with the transform origin packed and the density at hand.
 */
class GraphicsLayerScope(@JvmField val real: UiGraphicsLayerScope) {
    @JvmField
    val density: Density = real

    fun setScaleX(value: Float) {
        real.scaleX = value
    }

    fun setScaleY(value: Float) {
        real.scaleY = value
    }

    fun setTranslationX(value: Float) {
        real.translationX = value
    }

    fun setAlpha(value: Float) {
        real.alpha = value
    }

    fun setTransformOrigin(origin: Long) {
        real.transformOrigin = TransformOrigin(Geometry.first(origin), Geometry.second(origin))
    }
}
