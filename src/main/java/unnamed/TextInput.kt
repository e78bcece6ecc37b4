/*
 * Draws a BasicTextField for a String value from a call whose arguments arrive loosely typed,
 * along with a defaults mask in which a set bit n gives parameter n the field's own default. Each
 * argument is either replaced by that default or cast to the type BasicTextField takes. The change
 * callback is adapted through ComposeBridge before the field is emitted through ComposeUi.emit.
 */
package unnamed

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** foundation's BasicTextField for a String value, under the name the code calls; bit n of [default] leaves parameter n at its default. */
object TextInput {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun field(
        value: String, onValueChange: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?, cursorBrush: Any?, decorationBox: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // For example, default = 12 sets bits 2 and 3, so d(2) and d(3) are true and the field
        // gets a plain Modifier and enabled = true, whatever values were passed.
        fun d(bit: Int) = default and (1 shl bit) != 0
        val onChange = ComposeBridge.map<String, Any?>(onValueChange)
        ComposeUi.emit(composer) {
            // A null textStyle, keyboardOptions, keyboardActions or visualTransformation falls
            // back to its default even when its bit is clear, while a non-null value of another
            // type throws ClassCastException at the cast. A cursorBrush that is neither a
            // ColorSpace2 nor a Brush, null included, gives solid black.
            BasicTextField(
                value = value,
                onValueChange = { onChange(it) },
                modifier = if (d(2)) androidx.compose.ui.Modifier else ComposeBridge.unwrapModifier(modifier),
                enabled = if (d(3)) true else enabled,
                readOnly = if (d(4)) false else readOnly,
                textStyle = if (d(5) || textStyle == null) TextStyle.Default else textStyle,
                keyboardOptions = if (d(6) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions as KeyboardOptions,
                keyboardActions = if (d(7) || keyboardActions == null) KeyboardActions.Default else keyboardActions as KeyboardActions,
                singleLine = if (d(8)) false else singleLine,
                maxLines = if (d(9)) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (d(10)) 1 else minLines,
                visualTransformation = if (d(11) || visualTransformation == null) VisualTransformation.None
                    else visualTransformation as VisualTransformation,
                cursorBrush = when (cursorBrush) {
                    is ColorSpace2 -> SolidColor(ComposeModifiers.color(cursorBrush.a))
                    is androidx.compose.ui.graphics.Brush -> cursorBrush
                    else -> SolidColor(androidx.compose.ui.graphics.Color.Black)
                },
            )
        }
    }
}
