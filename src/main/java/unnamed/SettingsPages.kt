package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.welremex.IptvApp

/*
 * The settings pages whose bodies the detail pane names but the tree does not hold: the
 * categories page (hide or pin each category), the notifications list and one notification (these
 * two in NotificationsPage.kt).
 */

/** The pages as the detail pane (SettingsDetailContent) calls them. */
object SettingsPages {
    @JvmStatic
    fun CategoriesScreen(changed: Int, composer: Composer) = ComposeUi.emit(composer) { CategoriesPage() }

    @JvmStatic
    fun NotificationsScreen(changed: Int, composer: Composer) = ComposeUi.emit(composer) { NotificationsPage() }

    @JvmStatic
    fun NotificationScreen(entry: NotificationEntry, composer: Composer, changed: Int) =
        ComposeUi.emit(composer) { NotificationDetailPage(entry) }
}

private fun color(value: Long) = Color(value.toULong())

/** One focusable line of a page: its text and a note beside it; OK runs onClick. */
@Composable
private fun PageRow(text: String, note: String, onClick: () -> Unit) {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    Column(
        Modifier.fillMaxWidth().padding(vertical = 3.dp)
            .background(color(if (focused) ColorSchemeKeys.focusedFill else ColorSchemeKeys.fieldBackground), RoundedCornerShape(8.dp))
            .clickable(interactionSource = source, indication = null, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
    ) {
        Text(text, color = color(if (focused) ColorSchemeKeys.onFocusedFill else ColorSchemeKeys.textPrimary), style = Typography.body)
        if (note.isNotEmpty()) {
            Text(note, color = color(if (focused) ColorSchemeKeys.onFocusedFill else ColorSchemeKeys.textSecondary), style = Typography.caption)
        }
    }
}

/**
 * The categories page: each kind's categories; OK moves one from shown to pinned (first in the
 * menus), to hidden, and back to shown.
 */
@Composable
fun CategoriesPage() {
    val prefs = (LocalContext.current.applicationContext as IptvApp).getCategoryPrefs()
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 40.dp, vertical = 14.dp)) {
        SettingsScreens.pageHeader("list", "Categories", "Hidden categories leave the menus; pinned ones come first.", Composer.of(currentComposer), 0)
        for ((kind, title) in listOf(PlaylistSource2.LIVE to "Live TV", PlaylistSource2.VOD to "Movies", PlaylistSource2.SERIES to "Series")) {
            // In the menus' order (getCombinedState): pinned first, labelled groups, the rest, Other.
            val sections by remember(kind) { prefs.getCombinedState(kind) }.collectAsState(emptyList<Any>())
            val rows = (sections as List<*>).flatMap { it as List<*> }.map { it as PlaylistContent }
            if (rows.isEmpty()) continue
            Text(title, color = color(ColorSchemeKeys.textSecondary), style = Typography.itemTitle, modifier = Modifier.padding(top = 16.dp, bottom = 6.dp))
            for (row in rows) key(row.normName) {
                val norm = row.normName
                val state = when {
                    row.isHidden != 0 -> "Hidden"
                    row.isPinned != 0 -> "Pinned"
                    else -> ""
                }
                PageRow(row.displayName, state) {
                    when {
                        row.isHidden != 0 -> prefs.updateHidden(kind, listOf(norm), false)
                        row.isPinned != 0 -> prefs.updateHidden(kind, listOf(norm), true)
                        else -> prefs.updatePinned(kind, listOf(norm), true)
                    }
                }
            }
        }
    }
}
