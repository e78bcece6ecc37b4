@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.unit.Constraints

/**
 * BoxWithConstraints' scope as the code reads it: the incoming constraints (packed, see
 * Constraints2) and the density, converting pixels to dp.
 */
class FocusDebug(@JvmField val real: BoxWithConstraintsScope, density: androidx.compose.ui.unit.Density) {
    @JvmField
    val constraints: Long = real.constraints.value

    @JvmField
    val density: Density = Density(density)

    /** The density as the code calls it: toDp of a pixel count gives the dp value. */
    class Density(@JvmField val real: androidx.compose.ui.unit.Density) {
        fun toDp(px: Int): Float = with(real) { px.toDp().value }
    }
}

/** Constraints' members on the packed value the code holds. */
object Constraints2 {
    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}

/** rememberLazyListState() as the code calls it. */
object ColorScheme {
    @JvmStatic
    fun rememberFocusOwner(composer: Composer): LazyListState {
        var state: LazyListState? = null
        ComposeUi.emit(composer) { state = rememberLazyListState() }
        return state!!
    }
}
