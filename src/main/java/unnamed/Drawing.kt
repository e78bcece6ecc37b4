package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.drawscope.DrawScope as UiDrawScope

/** Packed geometry as the code passes it: Offset and Size as two floats in a long. */
object Geometry {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun first(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun second(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

    @JvmStatic
    fun offset(packed: Long): Offset = Offset(first(packed), second(packed))

    @JvmStatic
    fun size(packed: Long): Size = Size(first(packed), second(packed))

    /** Two ints packed as IntSize and IntOffset hold them: the first in the high 32 bits. */
    @JvmStatic
    fun packInts(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)

    /** An IntOffset, boxed, as an offset { } block returns it. */
    @JvmStatic
    fun intOffset(x: Int, y: Int): Any = androidx.compose.ui.unit.IntOffset(x, y)

    /** A boxed IntSize packed (width high, height low). */
    @JvmStatic
    fun packedIntSize(size: Any?): Long = (size as androidx.compose.ui.unit.IntSize).let { packInts(it.width, it.height) }
}

/**
 * A stroke (Stroke) as the code builds it: width, miter, cap and join (0 butt/miter, 1 round,
 * 2 square/bevel) and the $default mask of Stroke's constructor (bits 1 miter, 2 cap, 4 join,
 * 8 path effect).
 */
class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, defaults: Int) {
    @JvmField
    val real: Stroke = Stroke(
        width = width,
        miter = if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (defaults and 4 != 0) Stroke.DefaultCap else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        join = if (defaults and 8 != 0) Stroke.DefaultJoin else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    )

    companion object {
        /** The real draw style behind a style the code passes (null means fill). */
        @JvmStatic
        fun style(style: Any?): DrawStyle = when (style) {
            null -> Fill
            is StrokeStyle -> style.real
            is BlendModes -> style.real
            is DrawStyle -> style
            else -> throw IllegalArgumentException("not a draw style: $style")
        }
    }
}

/**
 * A draw scope (DrawScope, ContentDrawScope) as the code holds it: the real one, wrapped, with its
 * size and centre packed and its drawing calls taking the code's packed values.
 */
class DrawScope(@JvmField val real: UiDrawScope) {
    fun getSize(): Long = Geometry.pack(real.size.width, real.size.height)

    fun size(): Long = getSize()

    fun g(): Long = getSize()

    fun getCenter(): Long = Geometry.pack(real.center.x, real.center.y)

    fun getDrawContext(): DrawContext = DrawContext(real.drawContext)

    /** dp to px. */
    fun toPx(dp: Float): Float = with(real) { dp.dp.toPx() }

    fun M(dp: Float): Float = toPx(dp)

    fun getLayoutDirection(): androidx.compose.ui.unit.LayoutDirection = real.layoutDirection

    fun drawContent() {
        (real as ContentDrawScope).drawContent()
    }

    fun drawCircle(brush: Any?, radius: Float, center: Long, alpha: Float, style: Any?, colorFilter: Any?, defaults: Int) {
        real.drawCircle(
            brush = ComposeModifiers.brush(brush),
            radius = radius,
            center = Geometry.offset(center),
            alpha = alpha,
            style = StrokeStyle.style(style),
        )
    }

    fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: Any?, defaults: Int) {
        real.drawArc(
            color = ComposeModifiers.color(color),
            startAngle = startAngle,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = Geometry.offset(topLeft),
            size = Geometry.size(size),
            alpha = alpha,
            style = StrokeStyle.style(style),
        )
    }

    fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, alpha: Float, colorFilter: Any?, defaults: Int) {
        real.drawRoundRect(
            color = ComposeModifiers.color(color),
            topLeft = Geometry.offset(topLeft),
            size = Geometry.size(size),
            cornerRadius = CornerRadius(Geometry.first(cornerRadius), Geometry.second(cornerRadius)),
            style = StrokeStyle.style(style),
            alpha = alpha,
        )
    }
}

/**
 * The drawing calls the code makes on a draw scope, and the icon glyph helpers, which take
 * coordinates as fractions of the glyph's side.
 */
object Drawing {
    @JvmStatic
    fun circle(scope: DrawScope, color: Long, radius: Float, center: Long, style: Any?) {
        scope.real.drawCircle(ComposeModifiers.color(color), radius, Geometry.offset(center), style = StrokeStyle.style(style))
    }

    @JvmStatic
    fun line(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int) {
        scope.real.drawLine(
            ComposeModifiers.color(color), Geometry.offset(start), Geometry.offset(end), strokeWidth,
            when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        )
    }

    @JvmStatic
    fun oval(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: Any?) {
        scope.real.drawOval(ComposeModifiers.color(color), Geometry.offset(topLeft), Geometry.size(size), style = StrokeStyle.style(style))
    }

    @JvmStatic
    fun rect(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: Any?) {
        scope.real.drawRect(ComposeModifiers.color(color), Geometry.offset(topLeft), Geometry.size(size), style = StrokeStyle.style(style))
    }

    /** An image drawn from the top left corner, scaled to dstSize (packed as IntSize). */
    @JvmStatic
    fun image(scope: DrawScope, image: v6, dstSize: Long, blendMode: Int) {
        val size = IntSize((dstSize shr 32).toInt(), dstSize.toInt())
        scope.real.drawImage(image.real, dstSize = size, blendMode = blendMode(blendMode))
    }

    /** The whole area filled with a brush. */
    @JvmStatic
    fun brushRect(scope: DrawScope, brush: Any?, blendMode: Int) {
        scope.real.drawRect(ComposeModifiers.brush(brush), blendMode = blendMode(blendMode))
    }

    /** The blend modes the code passes by number: 9 SrcAtop, else SrcOver (3). */
    private fun blendMode(mode: Int): BlendMode = if (mode == 9) BlendMode.SrcAtop else BlendMode.SrcOver

    @JvmStatic
    fun path(scope: DrawScope, path: Path, color: Long, style: Any?) {
        scope.real.drawPath(path, ComposeModifiers.color(color), style = StrokeStyle.style(style))
    }

    /** A round-capped line between two points given as fractions of side. */
    @JvmStatic
    fun glyphLine(scope: DrawScope, color: Long, strokeWidth: Float, side: Float, x1: Float, y1: Float, x2: Float, y2: Float) {
        scope.real.drawLine(
            ComposeModifiers.color(color), Offset(x1 * side, y1 * side), Offset(x2 * side, y2 * side), strokeWidth, StrokeCap.Round,
        )
    }

    /** A polyline through points given as fraction pairs (x, y ...) of side, closed if asked. */
    @JvmStatic
    fun glyphPolyline(scope: DrawScope, color: Long, style: Any?, side: Float, points: FloatArray, closed: Boolean) {
        val path = Path()
        var i = 0
        while (i + 1 < points.size) {
            if (i == 0) path.moveTo(points[0] * side, points[1] * side) else path.lineTo(points[i] * side, points[i + 1] * side)
            i += 2
        }
        if (closed) path.close()
        scope.real.drawPath(path, ComposeModifiers.color(color), style = StrokeStyle.style(style))
    }

    /** An arc of the circle at (cx, cy) with radius r, all fractions of side; angles in degrees. */
    @JvmStatic
    fun glyphArc(scope: DrawScope, color: Long, side: Float, style: Any?, cx: Float, cy: Float, r: Float, startAngle: Float, sweepAngle: Float) {
        scope.real.drawArc(
            ComposeModifiers.color(color), startAngle, sweepAngle, false,
            Offset((cx - r) * side, (cy - r) * side), Size(2 * r * side, 2 * r * side), style = StrokeStyle.style(style),
        )
    }

    /** A rounded rectangle at (x, y) of size (w, h) with corner radius r, all fractions of side. */
    @JvmStatic
    fun glyphRoundRect(scope: DrawScope, color: Long, side: Float, style: Any?, x: Float, y: Float, w: Float, h: Float, r: Float) {
        scope.real.drawRoundRect(
            ComposeModifiers.color(color), Offset(x * side, y * side), Size(w * side, h * side), CornerRadius(r * side, r * side),
            style = StrokeStyle.style(style),
        )
    }
}
