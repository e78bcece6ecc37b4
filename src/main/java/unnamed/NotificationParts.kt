package unnamed

import com.welremex.data.account.TvNotification
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The Notifications page's rows (the page a notification opens is NotificationEntry).

/**
 * A row of the Notifications page: one of the account's notifications, or the membership
 * invitation (type "invite", InviteStore's notice).
 */
class InviteNoticeHolder(
    @JvmField val id: String,
    @JvmField val type: String?,
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val date: String?,
    @JvmField val read: Boolean,
    @JvmField val notification: TvNotification?,
) {
    constructor(notification: TvNotification) : this(notification.id, notification.type, notification.title, notification.body,
        notification.createdAt, notification.read, notification)

    constructor(notice: NoticeItem) : this(notice.id, "invite", notice.title, notice.body, notice.date, notice.read, null)
}

/** Marks one of the account's notifications read (ActionCallable kind 14). */
class NoticeActionLambda(private val id: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppState.awaitAccount()?.markRead(id)
    }
}
