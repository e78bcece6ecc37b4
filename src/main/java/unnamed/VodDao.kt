package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * The vod table's DAO as its callers reach it through AppDatabase.vodDao(), which builds an
 * ImageCacheHelper: the queries declared abstract here are its.
 */
abstract class VodDao {
    lateinit var database: DatabaseDao
    lateinit var insertAdapter: DaoInsertAdapter

    val db: DatabaseDao
        get() = database

    suspend fun insertAll(movies: List<VodEntity>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertAdapter.insert(movies)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /** Per provider: its movies with a cover and all its movies, leaving out hidden categories. */
    abstract suspend fun queryProviderCounts(): List<ProviderCoverCount>

    /** The uids of a provider's movies. */
    abstract suspend fun queryUidsByProvider(providerId: Long): List<String>

    /** Movies whose name contains q (LIKE, so % and _ in q are wildcards), by name. */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchVod(q: String, limit: Int): List<VodEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM vod WHERE name LIKE '%' || ? || '%' ORDER BY name LIMIT ?", 2)
        query.bindString(1, q)
        query.bindLong(2, limit.toLong())
        return CoroutinesRoom.execute(database, false, CancellationSignal(), VodQueryCallable(this, query, 5)) as List<VodEntity>
    }

    /** Every movie with a cover. */
    suspend fun vodArtRows(): List<ArtRow> {
        val query = RoomSQLiteQuery.acquire("SELECT providerId, name, icon FROM vod WHERE COALESCE(icon, '') != ''", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val cursor = query(database, query, false, null)
            try {
                val list = ArrayList<ArtRow>(cursor.count)
                while (cursor.moveToNext()) {
                    list.add(ArtRow(cursor.getLong(0), cursor.getString(1), cursor.getString(2)))
                }
                list
            } finally {
                cursor.close()
                query.release()
            }
        })
    }
}
