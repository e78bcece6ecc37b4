package unnamed

import com.welremex.IptvApp
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The start-up job AppState.pendingAccount waits for: the playback settings are loaded and the
 * linked account, if this TV is linked, is taken up; its status (AppState.accountStateShared) is
 * then published from the service's profile, without holding up the start.
 */
class SettingsInitTask(private val app: IptvApp, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlaybackSettings.lock.get(app)
        val account = AppState.createAccount()
        if (account != null && account.signedIn) {
            AppState.account = account
            // Apart from this job, so that waiting for the start-up doesn't wait for the service.
            AppState.scope.launch { publishStatus(account) }
        }
    }

    /**
     * Connected with the profile the service gives; offline when it can't be reached or fails;
     * none when the service no longer knows this TV (its tokens are gone).
     */
    private suspend fun publishStatus(account: TvAccountRepository) {
        AppState.accountStateShared.value = try {
            ConnectedStatus(account.profile(), System.currentTimeMillis())
        } catch (e: IOException) {
            if (account.signedIn) {
                OfflineStatus
            } else {
                AppState.account = null
                null
            }
        }
    }
}
