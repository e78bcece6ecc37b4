package unnamed

import android.os.CancellationSignal
import com.welremex.data.provider.SavedProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one sync of a provider, guarded by a per-provider lock. Returns a timing summary, or null
 * when the lock is not ready.
 */
class SyncProviderCoroutine(
    private val session: Session2,
    private val provider: SavedProvider,
    private val forceRefresh: Boolean
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val locks = session.syncLocks
        val id = provider.id
        var lock = locks.get(id)
        if (lock == null) {
            // If two callers race here, putIfAbsent keeps the first lock stored and the loser
            // adopts it, so both share one lock per provider id.
            lock = SyncLocks.createDefault()
            val existing = locks.putIfAbsent(id, lock)
            if (existing != null) {
                lock = existing
            }
        }
        val syncLock = lock as SyncLock
        // Another sync of this provider is already running.
        if (!SyncLocks.isReady(syncLock)) {
            return null
        }
        try {
            val progress = SyncProgress
            val dao = session.appDatabase.contentDao()
            val providerId = provider.id
            // Both placeholders take the same provider id, so the check covers channels and VOD
            // rows of this provider.
            val query = RoomQuery.acquire(
                2,
                "SELECT EXISTS(SELECT 1 FROM channels WHERE providerId = ?) OR EXISTS(SELECT 1 FROM vod WHERE providerId = ?)"
            )
            query.bindLong(providerId, 1)
            query.bindLong(providerId, 2)
            val signal = CancellationSignal()
            val hasData = DbCalls.execute(dao.db as Database, signal, DaoCallable(dao, query, 15)) as Boolean
            progress.start(hasData, "sync " + provider.id)
            val startedAt = System.currentTimeMillis()
            val sourceConfig = provider.toConfig()
            val list = when (sourceConfig) {
                is XtreamSource -> {
                    session.syncXtream(provider.id, sourceConfig)
                    CollectionUtils.toList(sourceConfig.entries())
                }
                is PlaylistSource -> session.syncPlaylist(provider.id, sourceConfig)
            }
            val channelsSummary = "channels " + TimeFormatter.formatElapsed(System.currentTimeMillis() - startedAt)
            // Pruning and category rebuild run after the content sync and before the guide, so a
            // guide failure still leaves them applied.
            session.pruneStaleChannels()
            session.pruneStaleVod()
            session.pruneStaleSeries()
            session.rebuildCategories()
            val guideSummary: String
            try {
                guideSummary = session.syncGuide(provider.id, list, forceRefresh) as String
            } catch (e: GuideSyncException) {
                // Remember the failed guide import so it can be shown and retried.
                session.syncFailures.put(provider.id, SyncFailure(provider.name, list))
                session.publishSyncFailures()
                throw e
            }
            // Republish only when an earlier failure was actually cleared.
            if (session.syncFailures.remove(provider.id) != null) {
                session.publishSyncFailures()
            }
            return channelsSummary + " · guide " + guideSummary
        } finally {
            // Released on every exit, including a guide failure rethrown above.
            SyncLocks.reset(syncLock)
        }
    }
}
