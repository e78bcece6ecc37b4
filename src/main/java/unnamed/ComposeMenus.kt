package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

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

/** The time zone menu's entries (PlaybackSettings.timeZones): picking one stores it and closes the menu. */
@Composable
fun TimeZoneMenuItems(zoneId: String?, onPicked: rG, expanded: MutableState) {
    for (zone in PlaybackSettings.timeZones) {
        val pair = zone as ValuePair<*, *>
        val id = pair.first as String
        val label = pair.second as String
        DropdownMenuItem(
            text = { Text(if (id == (zoneId ?: "")) "$label  \u2713" else label, color = androidx.compose.ui.graphics.Color(ColorSchemeKeys.textPrimary.toULong())) },
            onClick = {
                onPicked.invoke(id)
                expanded.value = false
            },
        )
    }
}
