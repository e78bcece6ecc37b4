package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

/**
 * Looks up the show_meta row for a key; when it is missing, or unresolved and older
 * than 30 days, fetches it and stores the result. Returns null unless resolved.
 */
class ShowMetaLookup(
    private val dao: Session2,
    private val key: String,
    private val name: String
) {
    suspend operator fun invoke(): ShowMeta? {
        val store = dao.appDatabase.providerStore()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM show_meta WHERE `key` = ?", 1)
        query.bindString(1, key)
        val hit = CoroutinesRoom.execute(
            store.lists,
            false,
            CancellationSignal(),
            ProviderStoreQuery(store, query, 0)
        ) as ShowMeta?
        if (hit != null) {
            // Resolved rows are returned at any age; 2592000000 ms is 30 × 86,400,000 ms.
            if (hit.resolved) return hit
            // Unresolved rows are not fetched again within 30 days.
            if (System.currentTimeMillis() - hit.updatedAt < 2592000000L) return null
        }
        // This is reached when there is no row, or an unresolved row is at least 30 days old.
        val resolved =
            CoroutineCalls.switchContext(DispatcherPool.background, TitleResolver(key, name, null)) as ResolvedShow?
        val ku = Session2.storeResolved(dao, key, resolved)
            ?: return null
        // An unresolved result returns null and sends no change notification.
        if (!ku.resolved) return null
        Session2.notifyShowMetaChanged(dao)
        return ku
    }
}
