/*
 * Loads the ordered uids of the channels in the selected category from Room, then stores them and
 * the position of the given uid on the view model. Each of the three branches builds its own query
 * and runs it through CoroutinesRoom.execute with a ChannelQueryCallable, outside a transaction.
 * The list and the uid held in category then go to Sorter on Dispatchers.Default, and its result
 * is read as an index that is negative when the uid is absent.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import com.welremex.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelUidLoader(
    val store: ChannelViewModel,
    val category: String,
) {
    suspend fun load() {
        val database: AppDatabase = store.db
        val uids =
            when (val cat = DrawInvalidator.selectedCategory) {
                // With no category selected, every channel is kept except those whose catNorm is
                // in the 'hidden:live' user list, and a null catNorm is never hidden.
                null -> {
                    val dao = database.channelDao()
                    val query =
                        RoomSQLiteQuery.acquire(
                            argumentCount = 0,
                            query = "SELECT uid FROM channels c " +
                                "WHERE (c.catNorm IS NULL OR NOT EXISTS " +
                                "(SELECT 1 FROM user_lists h WHERE h.list = 'hidden:live' AND h.value = c.catNorm)) " +
                                "ORDER BY c.num, c.name",
                        )
                    val signal = CancellationSignal()
                    CoroutinesRoom.execute(dao.database, false, signal, ChannelQueryCallable(dao, query, 0))
                }
                "__favorites__" -> {
                    val dao = database.channelDao()
                    val query =
                        RoomSQLiteQuery.acquire(
                            argumentCount = 0,
                            query = "SELECT uid FROM channels c WHERE EXISTS " +
                                "(SELECT 1 FROM user_lists f WHERE f.list = 'fav' AND f.value = c.uid) " +
                                "ORDER BY c.num, c.name",
                        )
                    val signal = CancellationSignal()
                    CoroutinesRoom.execute(dao.database, false, signal, ChannelQueryCallable(dao, query, 2))
                }
                else -> {
                    val dao = database.channelDao()
                    val query =
                        RoomSQLiteQuery.acquire("SELECT uid FROM channels c WHERE c.catNorm = ? ORDER BY c.num, c.name", 1)
                    // Placeholders are 1-based, so the single ? takes index 1.
                    query.bindString(1, cat)
                    val signal = CancellationSignal()
                    CoroutinesRoom.execute(dao.database, false, signal, ChannelQueryCallable(dao, query, 1))
                }
            } as List<String>
        val idx = (withContext(Dispatchers.Default, Sorter(uids, category, null)) as Number).toInt()
        // A uid missing from the filtered list is put in front of it.
        store.allUids = if (idx >= 0) uids else listOf(category) + uids
        store.index = if (idx >= 0) idx else 0
    }
}
