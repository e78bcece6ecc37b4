/*
 * Wraps two Material3 menu composables for callers that use their defaults. ComposeDropdownMenu
 * passes its arguments straight to DropdownMenu. ComposeDropdownMenuItem keeps one interaction
 * source per item and reads the item's focus from it as state. It then calls its content with that
 * flag, so the content recomposes when focus changes.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

/** Material3's DropdownMenu with its defaults, for N6.a. */
@Composable
fun ComposeDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: androidx.compose.ui.Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier, content = content)
}

/** A menu item (N6.b): its content is told whether the item has focus. */
@Composable
fun ComposeDropdownMenuItem(content: @Composable (Boolean) -> Unit, onClick: () -> Unit) {
    // Remembered so the same source survives recomposition; the source given to the item is the
    // one observed.
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    DropdownMenuItem(text = { content(focused) }, onClick = onClick, interactionSource = source)
}
