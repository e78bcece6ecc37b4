/*
 * Draws the player's one-line track overlay: a rounded, padded row holding a previous button, a
 * line of text joined from the channel's number, its name and an optional feed label, and a next
 * button.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The player's track overlay (ScreenContent kind 1): the channel's number and name, the feed's
 * label when it has several, and the previous / next buttons.
 */
fun TrackOverlay(snapshot: ChannelSnapshot, onPrevious: qG, onNext: qG, label: String?, modifier: Modifier?, composer: Composer, changed: Int) {
    ComposeUi.emit(composer) {
        val text = Color(ColorSchemeKeys.textPrimary.toULong())
        // The background comes before the padding, so the 12 dp rounded fill also covers the 16 by
        // 8 dp padding around the content.
        Row(
            ComposeBridge.unwrapModifier(modifier).background(Color(ColorSchemeKeys.fieldBackground.toULong()), RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = { onPrevious.invoke() }) { Text("\u25c0", color = text) }
            // listOfNotNull drops the null parts, so a missing label adds no separator; a number
            // and a name with no label give two parts joined by one separator.
            Text(listOfNotNull(snapshot.number, snapshot.channelName, label).joinToString("  \u00b7  "), color = text, style = Typography.body)
            TextButton(onClick = { onNext.invoke() }) { Text("\u25b6", color = text) }
        }
    }
}
