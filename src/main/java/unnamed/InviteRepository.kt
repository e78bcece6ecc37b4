package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The invite notices, kept in the welremex_invites prefs through store. */
class InviteRepository(@JvmField val store: TvSessionStore) {
    /** The current invite notice (NoticeItem), null while there is none. */
    @JvmField
    val notice = MutableState2(MutableStateFlow<Any?>(null))
}
