package unnamed

import androidx.room.CoroutinesRoom
import com.welremex.data.db.AppDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The show_meta side of the app's repository as ShowMetaLookup reaches it: lookups are stored in
 * the database, and showMetaVersion counts the stored matches so screens can reload their art.
 */
class CollageRepository(@JvmField val database: AppDatabase) {
    @JvmField
    val showMetaVersion = MutableStateFlow(0)

    companion object {
        /**
         * Stores a lookup under key: a match as a resolved row, no match as an unresolved row (so
         * it is retried only after 30 days). A failed search (EmptyResult or null) stores nothing
         * and returns null.
         */
        @JvmStatic
        suspend fun storeResolved(repository: CollageRepository, key: String, resolved: ResolvedShow?): ShowMeta? {
            val row =
                when (resolved) {
                    is ResolvedTitle ->
                        ShowMeta(key, resolved.cover, resolved.plot, resolved.rating, true, System.currentTimeMillis())
                    NoResult -> ShowMeta(key, null, null, null, false, System.currentTimeMillis())
                    else -> return null
                }
            val store = repository.database.providerStore()
            CoroutinesRoom.execute(store.lists, true, Callable { store.insertAdapter.insert(row) })
            return row
        }

        @JvmStatic
        fun notifyShowMetaChanged(repository: CollageRepository) {
            repository.showMetaVersion.value++
        }
    }
}
