package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape

// Layout, text, state and effect helpers under the names the account screen (AppUtils) calls;
// each calls the helper the Java screens use.

/** The alignments (cf) the account screen lays out with. */
object UiConstants {
    @JvmField val alignStart: Alignment.Horizontal = cf.G
    @JvmField val alignTop: Alignment.Vertical = cf.D
    @JvmField val alignCenterVertically: Alignment.Vertical = cf.E
    @JvmField val alignCenter: Alignment = cf.y
}

/** Text (Text.render). */
object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) = Text.render(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )
}

/** Spacer(modifier). */
object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: androidx.compose.ui.Modifier) = DividerComponent.spacer(composer, modifier)
}

/** Row's measure policy. */
object Rows {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowAlignment.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/** Column's measure policy. */
object Columns {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicy.rememberSpec(arrangement, alignment, composer, changed)
}

/** Box(modifier) and Box's measure policy. */
object Boxes {
    @JvmStatic
    fun box(modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) = BoxLayout.box(modifier, composer, changed)

    @JvmStatic
    fun policy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints)
}

/** The composer's empty slot marker. */
object Slots {
    @JvmField val empty: Any = Composables.Empty
}

/** rememberComposableLambda; a panel's contents (TvLinkPanels) are drawn in the panel's scope. */
object Lambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda {
        val content: Any = if (block is TvLinkPanels) {
            wG { receiver, c, _ ->
                ComposeUi.emit(c as Composer) { block(receiver) }
                EG0.a
            }
        } else {
            block
        }
        return ComposableLambda.remember(key, content, composer)
    }
}

/** collectAsState of a StateFlow. */
object StateOps {
    @JvmStatic
    fun collect(flow: Any, composer: Composer): State = StateHolders.collectAsState(flow, composer)
}

/** LaunchedEffect(key, block), Color(argb) and a colour's luminance. */
object ComposeUtil {
    @JvmStatic
    fun launchedEffect(composer: Composer, block: Any, key: Any?) = CoroutinesRoom.launchedEffect(composer, block, key)

    @JvmStatic
    fun colorOf(argb: Int): Long = CoroutinesRoom.c(argb)

    @JvmStatic
    fun luminance(color: Long): Float = ComposeModifiers.luminance(color)
}

/** verticalScroll and rememberScrollState. */
object LayoutOps {
    @JvmStatic
    fun scroll(modifier: androidx.compose.ui.Modifier, state: ScrollState): Modifier = ScrollModifiers.verticalScroll(modifier, state)

    @JvmStatic
    fun rememberScroll(composer: Composer): ScrollState = ScrollModifiers.rememberScrollState(composer)
}

/** CircleShape. */
object Shapes {
    @JvmField val circle: Shape = ComposeModifiers.circle()
}

/** RectangleShape. */
object RectShapes {
    @JvmField val rectangle: Shape = bj0.a
}

/** Modifier.clip(shape). */
object Clipping {
    @JvmStatic
    fun clip(modifier: androidx.compose.ui.Modifier, shape: Any?): Modifier = Preconditions.clip(modifier, shape)
}

/** Modifier.border(width.dp, color, shape). */
object Borders {
    @JvmStatic
    fun border(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: Any?): Modifier =
        ComposeModifiers.border(modifier, width, color, shape)
}

/** A packed sp text unit. */
object Units {
    @JvmStatic
    fun sp(value: Int): Long = si0.q(value.toFloat(), 0x1_0000_0000L)
}

/** A packed colour as a value; withAlpha copies one with another alpha. */
class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = ColorUtils.withAlpha(alpha, color)
    }
}
