package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize

/**
 * The wordmark's draw block: EventHandler's kind 13, which can't build yet (its other kinds need
 * other areas' classes). Draws the wordmark to the canvas size, then, while the animator is
 * between 0 and 1, a highlight band sweeping across it, painted on the wordmark's pixels only.
 */
class WordmarkShine(@JvmField val image: CachedBitmap, @JvmField val animator: FloatAnimator) : rG {
    override fun c(p1: Any?): Any {
        val scope = (p1 as DrawScope).real
        val width = scope.size.width
        val height = scope.size.height
        scope.drawImage(image.real, dstSize = IntSize(width.toInt(), height.toInt()))
        val progress = animator.value
        // The band half-width is 28% of the width; its centre runs from -halfBand at 0 to
        // width + halfBand at 1, so the band is off the canvas at both ends.
        if (progress in 0.001f..0.999f) {
            val halfBand = width * 0.28f
            val center = (2 * halfBand + width) * progress - halfBand
            val edge = Color.Transparent
            val brush = Brush.linearGradient(
                listOf(edge, ComposeModifiers.color(WelreMexComponents.dimmedColor), edge),
                start = Offset(center - halfBand, 0f), end = Offset(center + halfBand, height),
            )
            scope.drawRect(brush, blendMode = BlendMode.SrcAtop)
        }
        return EG0.a
    }
}
