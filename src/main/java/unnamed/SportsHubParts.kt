package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Modifier as UiModifier

/*
 * The sports hub's (SportsHubKt, ScheduleScreenContent) Compose names: the empty-state notice, the
 * lazy grid with its content scope, text units and boxed dp sizes.
 */

/** The notice a sports view shows when it has nothing to list: the message, centred, muted. */
object EmptyStateKt {
    @JvmStatic
    fun EmptyState(message: String, composer: Composer, changed: Int) {
        ComposeUi.emit(composer) {
            Box(UiModifier.fillMaxWidth().padding(vertical = 48.dp), contentAlignment = Alignment.Center) {
                Text(
                    message,
                    color = ComposeModifiers.color(ColorSchemeKeys.i),
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 16.sp),
                )
            }
        }
    }
}

/** A lazy grid's content scope as the code holds it: items take the code's lambdas. */
class LazyGridsScope(@JvmField val real: LazyGridScope) {
    fun items(count: Int, key: Any?, itemContent: Any?) {
        real.items(count, key?.let { ComposeBridge.map<Int, Any>(it) }) { index ->
            ComposeBridge.call(itemContent, this, index, Composer.of(currentComposer), 0)
        }
    }
}

/** LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, arrangements, flingBehavior, userScrollEnabled, content). */
object LazyKt {
    @JvmStatic
    fun m(
        columns: GridCells, modifier: UiModifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean,
        verticalArrangement: Any?, horizontalArrangement: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
        content: Any?, composer: Composer, changed: Int,
    ) {
        ComposeUi.emit(composer) {
            LazyVerticalGrid(
                columns = columns,
                modifier = ComposeBridge.unwrapModifier(modifier),
                state = (state as? androidx.compose.foundation.lazy.grid.LazyGridState) ?: rememberLazyGridState(),
                contentPadding = contentPadding as? PaddingValues ?: PaddingValues(0.dp),
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement as? Arrangement.Vertical ?: Arrangement.Top,
                horizontalArrangement = horizontalArrangement as? Arrangement.Horizontal ?: Arrangement.Start,
                flingBehavior = flingBehavior as? FlingBehavior ?: ScrollableDefaults.flingBehavior(),
                userScrollEnabled = true,
            ) { ComposeBridge.call(content, LazyGridsScope(this)) }
        }
    }
}

/** Text units packed as the code passes them (type in bits 32-39, the float value below). */
object UnitMath {
    /** TextUnit.value. */
    @JvmStatic
    fun c(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

    /** The style's font size, packed. */
    @JvmStatic
    fun fontSize(style: TextStyle): Long {
        val size = style.fontSize
        val type = when (size.type) {
            TextUnitType.Sp -> 0x100000000L
            TextUnitType.Em -> 0x200000000L
            else -> 0L
        }
        return type or (size.value.toRawBits().toLong() and 0xffffffffL)
    }

    /** Arithmetic on a text unit needs a size in sp or em. */
    @JvmStatic
    fun b(packed: Long) {
        require(packed and 0xff00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }
}

/** A dp size, boxed (Dp). */
class DpValue(@JvmField val s: Float)
