/*
 * Runs the show-details backfill on the background dispatcher. When enabled, it first runs a
 * provider-store action in the database. Exceptions are logged and not rethrown.
 */
package unnamed

import android.util.Log
import com.welremex.IptvApp
import com.welremex.data.sync.SyncService

/** Show-details fetch for the background sync; optionally resets the stored state first. */
class SyncDetailsTask(
    private val enabled: Boolean,
    private val app: IptvApp
) {
    suspend fun run() {
        try {
            if (enabled) {
                val store = app.database.providerStore()
                CoroutineCalls.runInDatabase(store.lists as DatabaseCore, ProviderStoreAction(1, store))
            }
            CoroutineCalls.switchContext(DispatcherPool.background, ShowDetailsBackfill(app.repository, null))
        } catch (e: Exception) { Log.w("WelreMexSync", "show details stopped: $e") }
        finally {
            // This is reset in finally, so a fetch that fails or stops still clears the lookup
            // flag.
            SyncService.lookupRunning.set(0)
            if (SyncService.destroyed) SyncFinisher.finish()
        }
    }
}
