package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

/** A gradient brush the code builds itself; each is a real shader brush. */
abstract class Brush : ShaderBrush() {
    companion object {
        /** A colour the code boxes (ColorUtils, Hl) or passes packed, as a Color. */
        @JvmStatic
        fun color(boxed: Any?): Color = when (boxed) {
            is ColorUtils -> ComposeModifiers.color(boxed.value)
            is Hl -> ComposeModifiers.color(boxed.a)
            is Long -> ComposeModifiers.color(boxed)
            is Color -> boxed
            else -> throw IllegalArgumentException("not a colour: $boxed")
        }

        /** x and y packed as an offset. */
        @JvmStatic
        fun offsetOf(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        /** A packed offset (x in the high 32 bits, y in the low). */
        @JvmStatic
        fun offset(packed: Long): Offset =
            Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
    }
}

/**
 * The library's LinearGradient as the code constructs it: colours, optional stops, packed start
 * and end offsets (Offset.Infinite for the far corner) and the tile mode as an int.
 */
class LinearGradient(
    colors: List<*>, stops: List<*>?, start: Long, end: Long, tileMode: Int,
) : Brush() {
    private val real: ShaderBrush = run {
        val tile = when (tileMode) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        }
        val colours = colors.map { color(it) }
        if (stops == null) {
            androidx.compose.ui.graphics.Brush.linearGradient(colours, offset(start), offset(end), tile)
        } else {
            val pairs = stops.mapIndexed { i, stop -> (stop as Number).toFloat() to colours[i] }.toTypedArray()
            androidx.compose.ui.graphics.Brush.linearGradient(*pairs, start = offset(start), end = offset(end), tileMode = tile)
        } as ShaderBrush
    }

    override fun createShader(size: Size): Shader = real.createShader(size)

    override fun equals(other: Any?): Boolean = other is LinearGradient && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
