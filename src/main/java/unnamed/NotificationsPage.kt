package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import com.welremex.data.account.TvNotification
import kotlinx.coroutines.launch

/**
 * The settings' Notifications page (CursorColumns.NotificationsScreen): the account's notifications,
 * fetched again when the page opens, newest as the service lists them. OK on one marks it read and
 * acts on it: an idea's notification opens the ideas page, a link's shows it as a QR code.
 */
@Composable
fun NotificationsPage() {
    val repository = ScreenSizes.LocalRepository.current as Repository
    val notifications by AppState.notifications.collectAsState()
    val first = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        AppState.awaitAccount()?.refreshNotifications(force = true)
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(start = 40.dp, top = 14.dp, end = 40.dp, bottom = 24.dp)) {
        Row(verticalAlignment = cf.E) {
            TvIcon("bell", 30.dp, TvColors.accent)
            Spacer(Modifier.width(14.dp))
            Text("Notifications", color = TvColors.textPrimary, style = Typography.pageTitle)
        }
        Spacer(Modifier.height(6.dp))
        DetailLine("Answers, news and ideas from your account.")
        Spacer(Modifier.height(12.dp))
        val items = notifications?.items
        when {
            AppState.account == null && items == null ->
                DetailLine("Link this TV to an account (Settings \u2192 Account) to get notifications here.")
            items == null -> DetailLine("Loading\u2026")
            items.isEmpty() -> DetailLine("No notifications.")
            else -> {
                items.forEachIndexed { index, item ->
                    NotificationRow(item, if (index == 0) Modifier.focusRequester(first) else Modifier) { open(item, repository) }
                    Spacer(Modifier.height(10.dp))
                }
                LaunchedEffect(items.isNotEmpty()) {
                    try {
                        first.requestFocus()
                    } catch (e: IllegalStateException) {
                        // Not laid out yet.
                    }
                }
            }
        }
    }
}

/** Marks the notification read and acts on it. */
private fun open(item: TvNotification, repository: Repository) {
    AppState.scope.launch { AppState.awaitAccount()?.markRead(item.id) }
    val action = item.action ?: return
    when {
        action.kind == "idea" || action.ideaId != null -> repository.entries.add(VoteState())
        action.url != null -> repository.entries.add(LinkPage(action.url, item.title, item.body))
    }
}

@Composable
private fun NotificationRow(item: TvNotification, modifier: Modifier, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val shape = RoundedCornerShape(14.dp)
    Row(
        modifier.fillMaxWidth().background(ComposeModifiers.color(ColorSchemeKeys.surfaceRaised), shape)
            .border(if (focused) 2.dp else 1.dp, if (focused) TvColors.textPrimary else ComposeModifiers.color(ColorSchemeKeys.divider), shape)
            .clickable(interactionSource, null, onClick = onClick).padding(horizontal = 22.dp, vertical = 14.dp),
        verticalAlignment = cf.D,
    ) {
        // Unread ones carry a dot in the accent colour.
        Spacer(Modifier.padding(top = 8.dp).size(9.dp).background(if (item.read) ComposeModifiers.color(0L) else TvColors.accent, CircleShape))
        Spacer(Modifier.width(12.dp))
        Column {
            Text(item.title, color = TvColors.textPrimary, style = Typography.title)
            if (item.body.isNotBlank()) Text(item.body, color = TvColors.textSecondary, style = Typography.body)
            item.createdAt?.let { formatDate(it) }?.let { DetailLine(it) }
        }
    }
}

/** The page as the settings' detail pane composes it (CursorColumns.NotificationsScreen). */
object NotificationsPages {
    @JvmStatic
    fun show(composer: Composer) = ComposeUi.emit(composer) { NotificationsPage() }
}
