package unnamed

import com.welremex.IptvApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The start-up job AppState.pendingAccount waits for: the playback settings are loaded and the
 * linked account, if this TV is linked, is taken up.
 */
class SettingsInitTask(private val app: IptvApp, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlaybackSettings.lock.get(app)
        val account = AppState.createAccount()
        if (account != null && account.signedIn) AppState.account = account
    }
}
