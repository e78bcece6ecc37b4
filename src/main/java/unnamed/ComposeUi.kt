package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Modifier as UiModifier

/**
 * The real composables the Java screens call, taking the wrapped composer, the code's plain
 * values (packed colours and text units as longs) and its $default masks.
 */
object ComposeUi {
    /** Runs composable content on the wrapped composer's real composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun emit(composer: Composer, content: @Composable () -> Unit) {
        (content as Any as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer.real, 0)
        composer.sync()
    }

    /** Canvas(modifier.size(size.dp)) drawing the named toolbar glyph (IconDrawer kind 1) in colour. */
    @JvmStatic
    fun icon(name: String, color: Long, size: Float, modifier: UiModifier?, composer: Composer) {
        emit(composer) {
            androidx.compose.foundation.Canvas(ComposeBridge.unwrapModifier(modifier).size(size.dp)) {
                IconDrawer(1, color, name).invoke(DrawScope(this))
            }
        }
    }

    /** Material's Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun vectorIcon(image: androidx.compose.ui.graphics.vector.ImageVector, description: String?, modifier: UiModifier?, tint: Long, composer: Composer) {
        emit(composer) {
            androidx.compose.material3.Icon(image, description, ComposeBridge.unwrapModifier(modifier), ComposeModifiers.color(tint))
        }
    }

    /** QrCode(text, modifier): the QR code of text (see TvPanelParts). */
    @JvmStatic
    fun qrCode(text: String, modifier: UiModifier?, composer: Composer) {
        emit(composer) { QrCode(text, ComposeBridge.unwrapModifier(modifier)) }
    }

    /** A packed TextUnit (sp or em) as a TextUnit. */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xffffffffL).toInt())
        return when (packed and 0xff00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** The real text style behind a style the code passes. */
    @JvmStatic
    fun textStyle(style: Any?): androidx.compose.ui.text.TextStyle? = when (style) {
        null -> null
        is androidx.compose.ui.text.TextStyle -> style
        else -> throw IllegalArgumentException("not a text style: $style")
    }

    /** material3 Text; bit n of [default] leaves parameter n at its default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun text(
        text: String?, modifier: UiModifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun d(bit: Int) = default and (1 shl bit) != 0
        emit(composer) {
            Text(
                text = text ?: "",
                modifier = if (d(1)) UiModifier else ComposeBridge.unwrapModifier(modifier),
                color = if (d(2)) Color.Unspecified else ComposeModifiers.color(color),
                fontSize = if (d(3)) TextUnit.Unspecified else textUnit(fontSize),
                fontStyle = if (d(4)) null else fontStyle as FontStyle?,
                fontWeight = if (d(5)) null else fontWeight as FontWeight?,
                fontFamily = if (d(6)) null else fontFamily as FontFamily?,
                letterSpacing = if (d(7)) TextUnit.Unspecified else textUnit(letterSpacing),
                textDecoration = if (d(8)) null else textDecoration as TextDecoration?,
                textAlign = if (d(9)) null else ComposeUi.textAlign(textAlign),
                lineHeight = if (d(10)) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (d(11)) TextOverflow.Clip else overflow(overflow),
                softWrap = if (d(12)) true else softWrap,
                maxLines = if (d(13)) Int.MAX_VALUE else maxLines,
                minLines = if (d(14)) 1 else minLines,
                onTextLayout = if (d(15) || onTextLayout == null) null else ComposeBridge.f1<TextLayoutResult>(onTextLayout),
                style = if (d(16)) LocalTextStyle.current else textStyle(style) ?: LocalTextStyle.current,
            )
        }
    }

    /** A text alignment the code passes: the library's, or boxed as TextAlign2 (1 left ... 6 end). */
    @JvmStatic
    fun textAlign(align: Any?): TextAlign? = when (align) {
        null -> null
        is TextAlign -> align
        is TextAlign2 -> TextAlign.values().getOrNull(align.value - 1)
        else -> throw IllegalArgumentException("not a text alignment: $align")
    }

    /** TextOverflow from its value (1 Clip, 2 Ellipsis, 3 Visible). */
    @JvmStatic
    fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    @JvmStatic
    fun spacer(composer: Composer, modifier: UiModifier?) {
        emit(composer) { Spacer(ComposeBridge.unwrapModifier(modifier)) }
    }

    /** LaunchedEffect(requester) { requester.requestFocus() }. */
    @JvmStatic
    fun requestFocusOnce(requester: FocusRequester, composer: Composer) {
        emit(composer) {
            LaunchedEffect(requester) { requester.requestFocus() }
        }
    }

    /** Image(bitmap): an ImageBitmap or an android Bitmap; bit 7 of [default] leaves the filter quality low. */
    @JvmStatic
    fun image(
        bitmap: Any?, modifier: UiModifier?, contentDescription: String?, contentScale: Any?, filterQuality: Int,
        composer: Composer, changed: Int, default: Int,
    ) {
        val imageBitmap = when (bitmap) {
            is v6 -> bitmap.real
            is androidx.compose.ui.graphics.ImageBitmap -> bitmap
            is android.graphics.Bitmap -> bitmap.asImageBitmap()
            else -> throw IllegalArgumentException("not a bitmap: $bitmap")
        }
        emit(composer) {
            Image(
                bitmap = imageBitmap,
                contentDescription = contentDescription,
                modifier = ComposeBridge.unwrapModifier(modifier),
                contentScale = contentScale as? ContentScale ?: ContentScale.Fit,
                filterQuality = if (default and 128 != 0) FilterQuality.Low else when (filterQuality) {
                    0 -> FilterQuality.None
                    2 -> FilterQuality.Medium
                    3 -> FilterQuality.High
                    else -> FilterQuality.Low
                },
            )
        }
    }

    /**
     * rememberSaveable(*inputs, saver) { init() }: the value the code's init makes is saved unwrapped (a
     * real snapshot state can be saved) and handed back wrapped; a null saver is the auto saver.
     */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: Any?, composer: Composer): Any? {
        var result: Any? = null
        emit(composer) {
            @Suppress("UNCHECKED_CAST")
            val given = (saver ?: androidx.compose.runtime.saveable.autoSaver<Any>()) as androidx.compose.runtime.saveable.Saver<Any, Any>
            result = androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = given) { ComposeBridge.unwrap(ComposeBridge.call(init)) }
        }
        val value = result
        return when (value) {
            is androidx.compose.runtime.MutableIntState -> IntState.wrap(value)
            is androidx.compose.runtime.State<*> -> State.wrap(value)
            else -> value
        }
    }

    /** Dialog(onDismissRequest, properties) { content }: the code's function of none and its composable lambda. */
    @JvmStatic
    fun dialog(onDismiss: Any, properties: androidx.compose.ui.window.DialogProperties, content: ComposableLambda, composer: Composer) {
        emit(composer) {
            androidx.compose.ui.window.Dialog({ ComposeBridge.call(onDismiss) }, properties) {
                content.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
