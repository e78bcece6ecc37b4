/*
 * Draws the settings Notifications list and the page of one notification, both built from two
 * sources: InviteStore's invitation flow and AppState's notification list. The list shows the
 * invitation first, then the notifications, and refreshes them once when it opens. Opening a row
 * marks it read and pushes a NotificationEntry onto repository.entries. The detail page then finds
 * that row again by its id, and its Back pops the last entry.
 */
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The settings' Notifications page (SettingsPages.NotificationsScreen): the membership invitation
 * when there is one, then the account's notifications, fetched again when the page opens; unread
 * ones carry a dot. OK on one marks it read and opens it (NotificationDetailPage).
 */
@Composable
fun NotificationsPage() {
    // repository.entries acts as a stack of pages: open adds to its end, and Back removes the last
    // item.
    val repository = ScreenSizes.LocalRepository.current as Repository
    val notifications by AppState.notifications.collectAsState()
    // Without an invitation holder, the page collects NO_NOTICE, which stays null here, so invite
    // is null and no invitation row appears.
    val invite by (InviteStore.inviteState?.notice ?: NO_NOTICE).collectAsState()
    val first = remember { FocusRequester() }
    // Runs once when the page enters composition. With no account, the ?. skips the refresh.
    LaunchedEffect(Unit) {
        AppState.awaitAccount()?.refreshNotifications(force = true)
    }
    PageColumn("bell", "Notifications", "Answers, news and ideas from your account.") {
        // For example, an invitation and three notifications give four rows, with the invitation
        // at index 0.
        val rows = listOfNotNull((invite as NoticeItem?)?.let { InviteNoticeHolder(it) }) +
            notifications.map { InviteNoticeHolder(it) }
        when {
            // An empty list gets a different message when no account is linked, since no
            // notifications can arrive then.
            rows.isEmpty() && AppState.account == null ->
                DetailLine("Link this TV to an account (Settings \u2192 Account) to get notifications here.")
            rows.isEmpty() -> DetailLine("No notifications.")
            else -> {
                rows.forEachIndexed { index, row ->
                    NotificationRow(row, if (index == 0) Modifier.focusRequester(first) else Modifier) { open(row, repository) }
                    Spacer(Modifier.height(10.dp))
                }
                // This effect lives in the non-empty branch, so it runs when rows first appear.
                // requestFocus throws if the requester is not yet attached, and that case is
                // ignored.
                LaunchedEffect(Unit) {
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

/**
 * Nothing in this file writes this flow, so it only serves as a null fallback for collectAsState.
 */
private val NO_NOTICE = MutableStateFlow<Any?>(null)

/**
 * A row opened (as ActionCallable kind 14 does it): the invitation is marked read here, a
 * notification on the account; then its page opens.
 */
private fun open(row: InviteNoticeHolder, repository: Repository) {
    // The invitation's read state is kept in two places: the prefs key "current_read", which
    // persists it, and the notice flow, which redraws both pages. The update runs only while the
    // notice is still unread.
    if (row.type == "invite") {
        val holder = InviteStore.inviteState
        val notice = holder?.notice?.value as NoticeItem?
        if (holder != null && notice != null && !notice.read) {
            holder.store.prefs.edit().putBoolean("current_read", true).apply()
            holder.notice.value = NoticeItem(notice.id, notice.title, notice.body, notice.date, true)
        }
    } else {
        // The launch is not awaited, so the detail page opens before the account call finishes.
        AppState.scope.launch { NoticeActionLambda(row.id, null).invoke(this) }
    }
    // The focus key is "notif:" plus the id, so id "42" gives "notif:42". The detail page uses it
    // to get its focus requester.
    repository.entries.add(NotificationEntry(row.id, "notif:" + row.id))
}

/**
 * One notification's page (SettingsPages.NotificationScreen): its title, text and date, and what it
 * offers: an idea's the ideas page, a link's the link as a QR code, the invitation the membership
 * page; Back closes it.
 */
@Composable
fun NotificationDetailPage(entry: NotificationEntry) {
    val repository = ScreenSizes.LocalRepository.current as Repository
    val notifications by AppState.notifications.collectAsState()
    val invite by (InviteStore.inviteState?.notice ?: NO_NOTICE).collectAsState()
    // The invitation is checked before the notifications. If neither matches, row is null, and the
    // page shows the title "Notifications" with only a Back button.
    val row = (invite as NoticeItem?)?.takeIf { it.id == entry.id }?.let { InviteNoticeHolder(it) }
        ?: notifications.firstOrNull { it.id == entry.id }?.let { InviteNoticeHolder(it) }
    val focus = repository.requester(entry.focusKey)
    PageColumn("bell", row?.title ?: "Notifications", row?.date?.let { formatDate(it) } ?: "") {
        if (row != null && row.body.isNotBlank()) {
            Text(row.body, color = TvColors.textPrimary, style = Typography.body)
            Spacer(Modifier.height(22.dp))
        }
        val action = row?.notification?.action
        // Checked in order: an invitation row opens PairingPage, an idea kind or ideaId opens
        // VoteState, and a url opens LinkPage. An action with both an ideaId and a url goes to the
        // ideas page.
        val open: (() -> Unit)? = when {
            row?.type == "invite" -> { { repository.entries.add(PairingPage()) } }
            action?.kind == "idea" || action?.ideaId != null -> { { repository.entries.add(VoteState()) } }
            // row!! cannot fail here, because action is non-null only when row is.
            action?.url != null -> { { repository.entries.add(LinkPage(action.url, row!!.title, row.body)) } }
            else -> null
        }
        Row {
            if (open != null) {
                // The focus requester goes to Open when it exists, otherwise to Back, so exactly
                // one button holds it.
                TvButton(if (row?.type == "invite") "Explore membership" else "Open", true, Modifier.focusRequester(focus), onClick = open)
                Spacer(Modifier.width(12.dp))
            }
            TvButton("Back", false, if (open == null) Modifier.focusRequester(focus) else Modifier) {
                // The guard keeps an empty stack from throwing on removeAt.
                if (repository.entries.isNotEmpty()) repository.entries.removeAt(repository.entries.size - 1)
            }
        }
        // Keyed on the focus key, so the effect runs again when another entry is shown in the same
        // composition.
        LaunchedEffect(entry.focusKey) {
            try {
                focus.requestFocus()
            } catch (e: IllegalStateException) {
                // Not laid out yet.
            }
        }
    }
}

/** A settings page's column: its glyph, title and line under it, then its content. */
@Composable
private fun PageColumn(icon: String, title: String, lede: String, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(start = 40.dp, top = 14.dp, end = 40.dp, bottom = 24.dp)) {
        Row(verticalAlignment = cf.E) {
            TvIcon(icon, 30.dp, TvColors.accent)
            Spacer(Modifier.width(14.dp))
            Text(title, color = TvColors.textPrimary, style = Typography.pageTitle)
        }
        Spacer(Modifier.height(6.dp))
        // The detail page passes "" when there is no date, and then the line is left out.
        if (lede.isNotEmpty()) DetailLine(lede)
        Spacer(Modifier.height(12.dp))
        content()
    }
}

@Composable
private fun NotificationRow(row: InviteNoticeHolder, modifier: Modifier, onClick: () -> Unit) {
    // A source of its own lets the row read its focus and draw a thicker, brighter border while
    // focused.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val shape = RoundedCornerShape(14.dp)
    Row(
        modifier.fillMaxWidth().background(ComposeModifiers.color(ColorSchemeKeys.surfaceRaised), shape)
            .border(if (focused) 2.dp else 1.dp, if (focused) TvColors.textPrimary else ComposeModifiers.color(ColorSchemeKeys.divider), shape)
            .clickable(interactionSource, null, onClick = onClick).padding(horizontal = 22.dp, vertical = 14.dp),
        verticalAlignment = cf.D,
    ) {
        // The dot's spacer is drawn for read rows too, only without the accent colour, so the
        // titles stay aligned.
        Spacer(Modifier.padding(top = 8.dp).size(9.dp).background(if (row.read) ComposeModifiers.color(0L) else TvColors.accent, CircleShape))
        Spacer(Modifier.width(12.dp))
        Column {
            Text(row.title, color = TvColors.textPrimary, style = Typography.title)
            // The body is capped at two lines in the list, while the detail page shows it in full.
            if (row.body.isNotBlank()) Text(row.body, color = TvColors.textSecondary, maxLines = 2, style = Typography.body)
            row.date?.let { formatDate(it) }?.let { DetailLine(it) }
        }
    }
}
