package unnamed

import androidx.compose.ui.graphics.Brush

/** Compose members of ZJ0: gradient brushes. */
object ZJ0 {
    /** Brush.horizontalGradient(colors), the colours boxed as Hl. */
    @JvmStatic
    fun C(colors: List<*>): Brush = Brush.horizontalGradient(colors.map { ComposeModifiers.color((it as Hl).a) })
}
