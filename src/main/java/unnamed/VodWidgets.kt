package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.android.awaitFrame
import androidx.compose.ui.Modifier as UiModifier

/** The favourite mark: a filled heart for a favourite, an outlined one otherwise, in color. */
@Composable
fun FavouriteIcon(size: Dp, color: Color, modifier: UiModifier, filled: Boolean) {
    Icon(
        if (filled) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
        contentDescription = null,
        modifier = modifier.size(size),
        tint = color
    )
}

/** Puts focus on requester once the screen has laid out its first frame. */
@Composable
fun RequestFocusOnLaunch(requester: FocusRequester) {
    LaunchedEffect(requester) {
        awaitFrame()
        try {
            requester.requestFocus()
        } catch (e: IllegalStateException) {
            // Nothing holds the requester on this screen.
        }
    }
}

/** PaddingValues(start, top, end, bottom) in dp, as the Java screens build it. */
class PaddingValues(start: Float, top: Float, end: Float, bottom: Float) :
    androidx.compose.foundation.layout.PaddingValues by androidx.compose.foundation.layout.PaddingValues(
        start.dp, top.dp, end.dp, bottom.dp
    )

/** The Java screens' entries to the widgets above and to the list edges. */
object VodWidgets {
    /** FavouriteIcon(size.dp, color, modifier, filled); bit 2 of [default] leaves the modifier out. */
    @JvmStatic
    fun icon(size: Float, color: Long, modifier: UiModifier?, filled: Boolean, composer: Composer, changed: Int, default: Int) {
        ComposeUi.emit(composer) {
            FavouriteIcon(size.dp, ComposeModifiers.color(color), ComposeBridge.unwrapModifier(modifier), filled)
        }
    }

    /** A card's favourite mark: a filled heart, in the accent colour, white while the card has focus. */
    @JvmStatic
    fun indicator(focused: Boolean, modifier: UiModifier?, composer: Composer, changed: Int) {
        ComposeUi.emit(composer) {
            FavouriteIcon(18.dp, ComposeModifiers.color(if (focused) ColorSchemeKeys.focused else ColorSchemeKeys.accent),
                ComposeBridge.unwrapModifier(modifier), true)
        }
    }

    /** Modifier.composed(factory): the factory (a composed-modifier lambda) runs in the composition. */
    @JvmStatic
    fun composed(modifier: UiModifier?, factory: Any?): Modifier = Modifier.wrap(
        ComposeBridge.unwrapModifier(modifier).composed {
            ComposeBridge.unwrapModifier(ComposeBridge.call(factory, Modifier.wrap(androidx.compose.ui.Modifier),
                Composer.of(currentComposer), 0) as androidx.compose.ui.Modifier)
        }
    )

    /** Brush.verticalGradient over packed colours, top to bottom. */
    @JvmStatic
    fun verticalGradient(colors: LongArray): Brush = Brush.verticalGradient(colors.map { ComposeModifiers.color(it) })

    /** A choice row's radio mark: a ring, filled in the middle when selected. */
    @JvmStatic
    fun radio(size: Float, color: Long, modifier: UiModifier?, selected: Boolean, composer: Composer, changed: Int, default: Int) {
        ComposeUi.emit(composer) {
            Canvas(ComposeBridge.unwrapModifier(modifier).size(size.dp)) {
                val tint = ComposeModifiers.color(color)
                drawCircle(tint, radius = this.size.minDimension / 2 - 1.dp.toPx(), style = Stroke(1.5.dp.toPx()))
                if (selected) drawCircle(tint, radius = this.size.minDimension / 4)
            }
        }
    }

    /** A loading spinner (CircularProgressIndicator) in color. */
    @JvmStatic
    fun spinner(color: Long, composer: Composer) {
        ComposeUi.emit(composer) { CircularProgressIndicator(color = ComposeModifiers.color(color)) }
    }

    /**
     * A list that fades into the background colour at an edge where it has more to scroll, so a
     * cut row reads as more to come.
     */
    @JvmStatic
    fun fadingEdges(modifier: UiModifier?, state: LazyListState, background: Long): Modifier {
        val color = ComposeModifiers.color(background)
        return Modifier.wrap(ComposeBridge.unwrapModifier(modifier).drawWithContent {
            drawContent()
            val edge = 24.dp.toPx()
            if (state.canScrollBackward) {
                drawRect(Brush.verticalGradient(listOf(color, Color.Transparent), 0f, edge), Offset.Zero, Size(size.width, edge))
            }
            if (state.canScrollForward) {
                drawRect(
                    Brush.verticalGradient(listOf(Color.Transparent, color), size.height - edge, size.height),
                    Offset(0f, size.height - edge), Size(size.width, edge)
                )
            }
        })
    }

    /** A playback position in ms as "m:ss", or "h:mm:ss" from an hour on. */
    /** IntOffset(x, y), boxed, as an offset { } lambda returns it. */
    @JvmStatic
    fun intOffset(x: Int, y: Int): Any = androidx.compose.ui.unit.IntOffset(x, y)

    @JvmStatic
    fun formatPosition(ms: Long): String {
        val seconds = ms / 1000L
        val h = seconds / 3600L
        val m = seconds % 3600L / 60L
        val s = seconds % 60L
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
    }
}
