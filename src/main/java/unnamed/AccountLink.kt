package unnamed

import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Linking this TV to an account from the account screen's panels (TvLinkPanels): "Link this TV"
 * asks the account service for a code, which the screen shows (the status is the LinkCode) while
 * the code is polled; once it is approved on the phone the status is the account's profile. A code
 * turned down or run out brings back the sign-in prompt with the reason; Cancel brings it back
 * without one.
 */
object AccountLink {
    private var job: Job? = null

    @JvmStatic
    fun start() {
        job?.cancel()
        job = AppState.scope.launch {
            val account = AppState.createAccount() ?: return@launch
            val start = try {
                account.startLink()
            } catch (e: IOException) {
                AppState.accountStateShared.value = StateMessage(e.message ?: UNREACHABLE)
                return@launch
            }
            AppState.accountStateShared.value = LinkCode(start, System.currentTimeMillis())
            val poll = try {
                account.awaitLink(start)
            } catch (e: IOException) {
                AppState.accountStateShared.value = StateMessage(e.message ?: UNREACHABLE)
                return@launch
            }
            AppState.accountStateShared.value = when (poll.status) {
                "linked" -> try {
                    ConnectedStatus(poll.profile ?: account.profile(), System.currentTimeMillis())
                } catch (e: IOException) {
                    OfflineStatus
                }
                "expired" -> StateMessage("The code ran out. Link this TV again to get a new one.")
                else -> StateMessage(poll.error ?: "This TV wasn\u2019t linked.")
            }
        }
    }

    @JvmStatic
    fun cancel() {
        job?.cancel()
        job = null
        if (AppState.accountStateShared.value is LinkCode) AppState.accountStateShared.value = null
    }

    private const val UNREACHABLE = "Couldn\u2019t reach service.example. Check the internet connection and try again."
}
