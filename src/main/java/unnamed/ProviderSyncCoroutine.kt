/*
 * Syncs each enabled provider in turn on syncDispatcher, then prunes old guide rows and runs the
 * post-sync steps, returning failure records with the log lines. A failing provider is logged and
 * recorded, and the loop goes on to the next one. Cancellation is rethrown, so it ends the whole
 * run. Pruning and the later steps run even when there are no enabled providers.
 */
package unnamed

import android.util.Log
import com.welremex.data.provider.SavedProvider
import com.welremex.data.sync.SyncService
import unnamed.GuideUtils.formatDuration
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

internal suspend fun runProviderSync(
    providers: List<SavedProvider>,
    syncService: SyncService,
    force: Boolean
): SyncOutcome {
    val logLines = mutableListOf<String>()
    val results = mutableListOf<ProviderSyncResult>()
    for (provider in providers.filter { it.enabled }) {
        val start = System.currentTimeMillis()
        try {
            val result = withContext(syncDispatcher) { syncService.syncProvider(provider, force) }
            // A null result is logged as the provider already syncing.
            logLines.add("${provider.name}: ${result ?: "already syncing"} · ${formatDuration(System.currentTimeMillis() - start)} total")
        } catch (e: CancellationException) {
            // Rethrown before the generic handler so a cancelled sync is not recorded as a
            // provider failure.
            throw e
        } catch (e: Exception) {
            syncService.logFailure(provider.name, e)
            val message = SyncService.describe(e)
            val nonRetryable = e is NonRetryableException
            // Only HTTP 4xx errors that are not NonRetryableException count as client errors, so
            // 404 gives true and 503 gives false.
            val clientError = !nonRetryable && when (e) {
                is HttpErrorException -> e.statusCode in 400..499
                is HttpStatusException -> e.statusCode in 400..499
                else -> false
            }
            results.add(
                ProviderSyncResult(
                    providerName = provider.name,
                    message = message,
                    clientError = clientError,
                    permanentError = nonRetryable
                )
            )
            logLines.add("${provider.name}: $message · ${formatDuration(System.currentTimeMillis() - start)}")
        }
    }

    val pruneStart = System.nanoTime()
    try {
        val dao = syncService.database.guideDao()
        // Prune everything older than six hours
        dao.deleteBefore(System.currentTimeMillis() - 21600000L)
    } finally {
        // Runs in finally, so the prune time is logged in milliseconds even when the delete
        // throws.
        Log.i("WelreMexSync", "db prune: ${(System.nanoTime() - pruneStart) / 1000000} ms")
    }
    // The count is read before applyGuideFallbacks runs. It only adds a log line when positive.
    val sharedCount = syncService.countSharedGuides()
    syncService.applyGuideFallbacks()
    syncService.rebuildIndex()
    syncService.finishSync()
    if (sharedCount > 0) {
        logLines.add("Shared guides: $sharedCount channels with no guide of their own now show the same channel's guide from elsewhere")
    }
    // Log lines reach the log only here, after every step has succeeded.
    logLines.forEach { Log.i("WelreMexSync", it) }
    return SyncOutcome(providerFailures = results, logLines = logLines)
}
