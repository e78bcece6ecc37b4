package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welremex.IptvApp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The settings screen's view model: the providers and their sync state for the services page, the
 * time zone for the general page, and backup / restore of the providers and category choices.
 */
class Routes(app: Application) : AndroidViewModel(app), SyncWorkerState {
    @JvmField val providers: ProviderStore = (app as IptvApp).getProviders()

    @JvmField val categoryPrefs: CategoryPreferences = (app as IptvApp).getCategoryPrefs()

    /** The last backup / restore message the services page shows; null shows nothing. */
    @JvmField val status = MutableState2(MutableStateFlow<Any?>(null))

    private val settings: PlaybackSettings = PlaybackSettings.lock.get(app) as PlaybackSettings

    /** The chosen zone id; blank is the device default. */
    @JvmField val timeZone = MutableStateFlow(settings.prefs.getString("time_zone_id", "") ?: "")

    @JvmField val syncing = MutableStateFlow(false)

    /** True after a sync by hand failed: WorkManager's sync worker runs it again later. */
    @JvmField val retrying = MutableStateFlow(false)

    /** The last sync's log, one "<provider>: ..." line each. */
    @JvmField val syncLog = MutableStateFlow<String?>(null)

    /** The last sync's failures, one "<provider>: <reason>" line each. */
    @JvmField val syncFailures = MutableStateFlow<String?>(null)

    /** Each provider's counts by provider id. */
    @JvmField val stats = MutableStateFlow<Map<Long, ProviderStats>>(emptyMap())

    /** The encrypted services backup in the app's external files; null when there is no such storage. */
    @JvmField var backupCache: ServiceCache? = app.getExternalFilesDir(null)?.let { ServiceCache(it, SinkFlow(app)) }

    init {
        refreshStats()
    }

    fun setTimeZone(zoneId: String) {
        settings.prefs.edit().putString("time_zone_id", zoneId).apply()
        settings.applyPreferences()
        timeZone.value = zoneId
    }

    /** Syncs every enabled provider now, in the sync process; a failure is left to the sync worker's retries. */
    fun syncAll() {
        if (syncing.value) {
            return
        }
        syncing.value = true
        val app = getApplication<IptvApp>()
        viewModelScope.launch {
            try {
                val outcome = SyncClient.fetchChannelFlags(app, true, false, false)
                syncLog.value = outcome.logLines.joinToString("\n")
                syncFailures.value = outcome.providerFailures.joinToString("\n") { "${it.providerName}: ${it.message}" }
                retrying.value = false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The sync worker tries again once the network allows, backing off after each failure.
                @Suppress("UNCHECKED_CAST")
                launch(Dispatchers.IO, block = SyncWorkerRunner(this@Routes, null) as suspend CoroutineScope.() -> Unit)
                retrying.value = true
            } finally {
                syncing.value = false
            }
            refreshStats()
        }
    }

    override fun syncTarget(): Application = getApplication()

    fun backupServices() {
        launchTask(BackupRestoreTask(this, null, 0))
    }

    fun restoreServices() {
        launchTask(BackupRestoreTask(this, null, 1))
    }

    /** Turns one provider on or off. */
    fun setEnabled(id: Long, enabled: Boolean) {
        synchronized(providers) {
            providers.saveProviders(providers.providers().map { if (it.id == id) it.copy(enabled = enabled) else it })
        }
    }

    /** Removes one provider from the saved list. */
    fun removeProvider(id: Long) {
        synchronized(providers) {
            providers.saveProviders(providers.providers().filter { it.id != id })
        }
        refreshStats()
    }

    @Suppress("UNCHECKED_CAST")
    fun launchTask(task: Function1<*, *>) {
        val block = task as suspend () -> Unit
        viewModelScope.launch { block() }
    }

    private fun refreshStats() {
        val app = getApplication<IptvApp>()
        viewModelScope.launch {
            stats.value = withContext(Dispatchers.IO) { ProviderStats.load(app, providers.providers()) }
        }
    }

    companion object {
        @JvmStatic
        fun serviceCache(vm: Routes): ServiceCache? = vm.backupCache
    }
}
