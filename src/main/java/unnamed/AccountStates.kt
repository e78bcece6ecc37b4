package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// The account statuses the account screen (AppUtils.AccountScreen) tells apart beside
// ConnectedStatus, OfflineStatus and a shown link code (LinkCode), and the cross-TV sync's
// status its sync line shows.

/** The account status is being found out. */
class StateLoading private constructor() : AppStatus {
    companion object {
        @JvmField val INSTANCE = StateLoading()
    }
}

/** This TV has no linked account. */
class StateEmpty private constructor() : AppStatus {
    companion object {
        @JvmField val INSTANCE = StateEmpty()
    }
}

/** A message to show in place of the account, such as why linking failed. */
class StateMessage(@JvmField val message: String) : AppStatus

/** The cross-TV sync of favourites and categories, as the account screen's sync line shows it. */
sealed interface SyncState

/** No sync line: this TV doesn't sync. */
class SyncHidden private constructor() : SyncState {
    companion object {
        @JvmField val INSTANCE = SyncHidden()
    }
}

/** A sync is due shortly. */
class SyncPending private constructor() : SyncState {
    companion object {
        @JvmField val INSTANCE = SyncPending()
    }
}

/** A sync is running. */
class SyncRunning private constructor() : SyncState {
    companion object {
        @JvmField val INSTANCE = SyncRunning()
    }
}

/** The last sync finished at [time] (ms). */
class SyncDone(@JvmField val time: Long) : SyncState

/** The last sync failed; it will be tried again. */
class SyncFailed : SyncState

/** Syncing across TVs needs membership. */
class SyncLocked private constructor() : SyncState {
    companion object {
        @JvmField val INSTANCE = SyncLocked()
    }
}

/** The account already syncs on as many TVs as it may. */
class SyncLimit private constructor() : SyncState {
    companion object {
        @JvmField val INSTANCE = SyncLimit()
    }
}

/** The cross-TV sync's status; hidden until a sync reports. */
object SyncStore {
    @JvmField val status = MutableStateFlow<SyncState>(SyncHidden.INSTANCE)
}
