package unnamed

import androidx.compose.material3.Typography as M3Typography
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * TextStyle.copy as the code calls it (the style, colour, font size, three optional font values,
 * letter spacing, line height, two more optional values and the $default mask of the library's
 * copy: bit 0 colour, 1 font size, 7 letter spacing, 11 background, 17 line height). The optional
 * values are applied by their type.
 */
object TextStyleCopies {
    /** Material 3's default type scale, from which the app's named styles are taken. */
    @JvmField
    val scale = M3Typography()

    @JvmStatic
    fun copy(
        style: Any?, color: Long, fontSize: Long, a3: Any?, a4: Any?, a5: Any?,
        letterSpacing: Long, long2: Long, a8: Any?, a9: Any?, mask: Int,
    ): TextStyle {
        fun set(bit: Int) = mask and (1 shl bit) == 0
        var result = ComposeUi.textStyle(style) ?: TextStyle.Default
        if (set(0)) result = result.copy(color = ComposeModifiers.color(color))
        if (set(1)) result = result.copy(fontSize = ComposeUi.textUnit(fontSize))
        if (set(7)) result = result.copy(letterSpacing = ComposeUi.textUnit(letterSpacing))
        if (set(11)) result = result.copy(background = ComposeModifiers.color(long2))
        if (set(17)) result = result.copy(lineHeight = ComposeUi.textUnit(long2))
        for (value in listOf(a3, a4, a5, a8, a9)) {
            result = when (value) {
                is FontWeight -> result.copy(fontWeight = value)
                is FontStyle -> result.copy(fontStyle = value)
                is FontVariant -> result.copy(fontStyle = if (value.value == 1) FontStyle.Italic else FontStyle.Normal)
                is FontFamily -> result.copy(fontFamily = value)
                is TextDecoration -> result.copy(textDecoration = value)
                is TextAlign -> result.copy(textAlign = value)
                is Shadow -> result.copy(shadow = value)
                else -> result
            }
        }
        return result
    }
}
