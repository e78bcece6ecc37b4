package unnamed

import com.welremex.data.account.TvProfile

/**
 * The account's status as the screens show it (AppState.accountStateShared); the account screen's
 * AccountState. IptvApp's start-up job (SettingsInitTask) publishes it.
 */
sealed interface AppStatus

/**
 * This TV is linked and the account's profile is known: [checkedAt] is when the service last
 * confirmed it (ms, 0 for never), [connected] whether that was in this run, rather than the
 * profile kept from before.
 */
class ConnectedStatus @JvmOverloads constructor(
    @JvmField val profile: TvProfile,
    @JvmField val checkedAt: Long = 0L,
    @JvmField val connected: Boolean = true,
) : AppStatus

/** This TV is linked but the account service can't be reached. */
object OfflineStatus : AppStatus
