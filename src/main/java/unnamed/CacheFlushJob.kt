/*
 * Deletes stored sessions older than maxAgeMs, then saves a snapshot of the map's values to the
 * cache, each call running on that store's own dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext
import java.util.LinkedHashMap

class CacheFlushJob(
    private val sessionStore: Session2,
    private val maxAgeMs: Long,
    private val entries: LinkedHashMap<*, *>,
) {
    suspend operator fun invoke() {
        val sessions = sessionStore.storage.sessions()
        withContext(sessions.dispatcher) {
            sessions.deleteOlderThan(maxAgeMs)
        }
        val cache = sessionStore.storage.cache()
        val list = entries.values.toList()
        withContext(cache.dispatcher) {
            cache.saveAll(list)
        }
    }
}
