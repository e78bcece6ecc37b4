package unnamed

import com.welremex.data.account.TvProfile

/** The account's status as the screens show it (AppState.accountStateShared). */
sealed interface AppStatus

/** This TV is linked and the account's profile is known. */
class ConnectedStatus(@JvmField val profile: TvProfile) : AppStatus

/** This TV is linked but the account service can't be reached. */
object OfflineStatus : AppStatus
