package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The invite notices, kept in the welremex_invites prefs through store; notice is the one shown in
 * Notifications (null while there is none), read once it was opened ("current_read").
 */
class InviteRepository(@JvmField val store: TvSessionStore) {
    @JvmField
    val notice = MutableState2(MutableStateFlow(null))
}

/** The membership invitation as Notifications shows it. */
class NoticeItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val date: String?,
    @JvmField val read: Boolean,
)
