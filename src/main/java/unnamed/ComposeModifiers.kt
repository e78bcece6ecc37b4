/*
 * Gives Java code static helpers for Compose modifiers, colours and shapes, taking plain floats as
 * dp and colours packed into Long. Each modifier helper unwraps the incoming modifier, so null
 * becomes the empty chain, appends one library modifier, and wraps the result in the app's
 * Modifier. Colours go from Long to Color by reinterpreting the bits as ULong. Shapes and brushes
 * are resolved from Any? and fail with IllegalArgumentException on any other type.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Modifier as UiModifier

/**
 * The modifier factories whose real names Java cannot call (Dp and Color parameters mangle them),
 * taking the app's plain floats and packed colour longs; each gives back the app's Modifier.
 */
object ComposeModifiers {
    private fun UiModifier?.base(): UiModifier = ComposeBridge.unwrapModifier(this)

    /**
     * A defaulted bound becomes Dp.Unspecified, which leaves that side of widthIn or heightIn
     * unconstrained.
     */
    private fun Float.dpOrUnspecified(defaulted: Boolean): Dp = if (defaulted) Dp.Unspecified else this.dp

    /** A packed colour value as a Color. */
    @JvmStatic
    fun color(value: Long): Color = Color(value.toULong())

    /**
     * Packed longs are the raw bits of Color.value; toULong and toLong keep every bit, so a colour
     * whose Long is negative still converts back unchanged.
     */
    @JvmStatic
    fun red(color: Long): Float = color(color).red

    @JvmStatic
    fun green(color: Long): Float = color(color).green

    @JvmStatic
    fun blue(color: Long): Float = color(color).blue

    /** The colour with another alpha (Color.copy(alpha)). */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = color(color).copy(alpha = alpha).value.toLong()

    /** The colour's relative luminance (Color.luminance()). */
    @JvmStatic
    fun luminance(color: Long): Float = color(color).luminance()

    /** The colour over a background (Color.compositeOver). */
    @JvmStatic
    fun compositeOver(foreground: Long, background: Long): Long =
        color(foreground).compositeOver(color(background)).value.toLong()

    /** The real shape behind a shape the code passes (null means the rectangle). */
    @JvmStatic
    fun shape(shape: Any?): Shape = when (shape) {
        // Null means no shape was given, so drawing uses the plain rectangle.
        null -> RectangleShape
        is Shape -> shape
        else -> throw IllegalArgumentException("not a shape: $shape")
    }

    /**
     * Every float size in these helpers is read as dp, e.g. width(m, 48f) appends width(48.dp).
     */
    @JvmStatic
    fun width(m: UiModifier?, width: Float): Modifier = Modifier.wrap(m.base().width(width.dp))

    @JvmStatic
    fun height(m: UiModifier?, height: Float): Modifier = Modifier.wrap(m.base().height(height.dp))

    @JvmStatic
    fun size(m: UiModifier?, size: Float): Modifier = Modifier.wrap(m.base().size(size.dp))

    @JvmStatic
    fun size(m: UiModifier?, width: Float, height: Float): Modifier = Modifier.wrap(m.base().size(width.dp, height.dp))

    /**
     * Bit 1 of defaults leaves min unspecified and bit 2 leaves max unspecified; e.g. defaults 1
     * with max 200f gives widthIn(Unspecified, 200.dp), and defaults 3 leaves both unbounded.
     */
    @JvmStatic
    fun widthIn(m: UiModifier?, min: Float, max: Float, defaults: Int): Modifier =
        Modifier.wrap(m.base().widthIn(min.dpOrUnspecified(defaults and 1 != 0), max.dpOrUnspecified(defaults and 2 != 0)))

    @JvmStatic
    fun heightIn(m: UiModifier?, min: Float, max: Float, defaults: Int): Modifier =
        Modifier.wrap(m.base().heightIn(min.dpOrUnspecified(defaults and 1 != 0), max.dpOrUnspecified(defaults and 2 != 0)))

    @JvmStatic
    fun fillMaxWidth(m: UiModifier?, fraction: Float): Modifier = Modifier.wrap(m.base().fillMaxWidth(fraction))

    @JvmStatic
    fun fillMaxHeight(m: UiModifier?, fraction: Float): Modifier = Modifier.wrap(m.base().fillMaxHeight(fraction))

    @JvmStatic
    fun fillMaxSize(m: UiModifier?, fraction: Float): Modifier = Modifier.wrap(m.base().fillMaxSize(fraction))

    /**
     * Sizes the height to the content's minimum intrinsic height.
     */
    @JvmStatic
    fun intrinsicMinHeight(m: UiModifier?): Modifier =
        Modifier.wrap(m.base().height(IntrinsicSize.Min))

    @JvmStatic
    fun aspectRatio(m: UiModifier?, ratio: Float): Modifier = Modifier.wrap(m.base().aspectRatio(ratio))

    @JvmStatic
    fun padding(m: UiModifier?, all: Float): Modifier = Modifier.wrap(m.base().padding(all.dp))

    @JvmStatic
    fun padding(m: UiModifier?, horizontal: Float, vertical: Float): Modifier =
        Modifier.wrap(m.base().padding(horizontal.dp, vertical.dp))

    @JvmStatic
    fun padding(m: UiModifier?, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        Modifier.wrap(m.base().padding(start.dp, top.dp, end.dp, bottom.dp))

    /**
     * color and shape go through the converters above, so a null shape draws a rectangle
     * background.
     */
    @JvmStatic
    fun background(m: UiModifier?, color: Long, shape: Any?): Modifier =
        Modifier.wrap(m.base().background(color(color), shape(shape)))

    /** The real brush behind a brush the code passes (a solid colour is boxed as ColorSpace2). */
    @JvmStatic
    fun brush(brush: Any?): Brush = when (brush) {
        is Brush -> brush
        is ColorSpace2 -> SolidColor(color(brush.a))
        else -> throw IllegalArgumentException("not a brush: $brush")
    }

    /**
     * The brush may be a library Brush or a ColorSpace2 holding a packed colour, which becomes a
     * SolidColor.
     */
    @JvmStatic
    fun background(m: UiModifier?, brush: Any?, shape: Any?): Modifier =
        Modifier.wrap(m.base().background(brush(brush), shape(shape)))

    /**
     * Passes a null shape, so the background fills the rectangle.
     */
    @JvmStatic
    fun background(m: UiModifier?, brush: Any?): Modifier = background(m, brush, null)

    @JvmStatic
    fun border(m: UiModifier?, width: Float, color: Long, shape: Any?): Modifier =
        Modifier.wrap(m.base().border(width.dp, color(color), shape(shape)))

    @JvmStatic
    fun border(m: UiModifier?, width: Float, brush: Any?, shape: Any?): Modifier =
        Modifier.wrap(m.base().border(width.dp, brush(brush), shape(shape)))

    /**
     * elevation is in dp, and both shadow colours are packed longs converted with color.
     */
    @JvmStatic
    fun shadow(m: UiModifier?, elevation: Float, shape: Any?, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
        Modifier.wrap(m.base().shadow(elevation.dp, shape(shape), clip, color(ambientColor), color(spotColor)))

    @JvmStatic
    fun clip(m: UiModifier?, shape: Any?): Modifier = Modifier.wrap(m.base().clip(shape(shape)))

    /** clickable without an indication (the screens draw their own focus). */
    @JvmStatic
    fun clickable(m: UiModifier?, interactionSource: Any?, onClick: Any?, enabled: Boolean): Modifier =
        Modifier.wrap(
            m.base().clickable(
                interactionSource = interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?,
                indication = null,
                enabled = enabled,
                onClick = ComposeBridge.f0(onClick),
            )
        )

    @JvmStatic
    fun verticalScroll(m: UiModifier?, state: androidx.compose.foundation.ScrollState): Modifier =
        Modifier.wrap(m.base().verticalScroll(state))

    @JvmStatic
    fun horizontalScroll(m: UiModifier?, state: androidx.compose.foundation.ScrollState): Modifier =
        Modifier.wrap(m.base().horizontalScroll(state))

    @JvmStatic
    fun focusGroup(m: UiModifier?): Modifier = Modifier.wrap(m.base().focusGroup())

    /**
     * Arrangement that puts space dp between neighbouring children, usable in rows and columns.
     */
    @JvmStatic
    fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)

    /** Color.Unspecified, packed. */
    @JvmStatic
    fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

    /** value.sp, packed. */
    @JvmStatic
    fun sp(value: Float): Long = TextUnits.packed(value.sp)

    @JvmStatic
    fun circle(): Shape = androidx.compose.foundation.shape.CircleShape

    /**
     * The same radius in dp on all four corners.
     */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
