package unnamed

import com.welremex.data.account.TvProfile

/** The account as loaded from the service: the profile, or why it couldn't be loaded. */
sealed interface AccountResult

data class AccountLoaded(val profile: TvProfile) : AccountResult

/** status is the HTTP status, 0 when the service couldn't be reached. */
data class AccountFailed(val status: Int, val message: String) : AccountResult
