package unnamed

import android.util.Log
import com.welremex.IptvApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The sync at the app's launch: with providers saved, the sync service syncs them, as a sync in the
 * background does (guides kept unless due). A failed launch sync is left to the scheduled ones.
 */
class ProviderSyncTask(
    private val app: IptvApp,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (app.getProviders().enabledProviders().isEmpty()) return
        try {
            SyncClient.fetchChannelFlags(app, false, false, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("WelreMexSync", "launch sync: ${e.message}")
        }
    }
}
