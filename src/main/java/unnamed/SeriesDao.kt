package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * The series table's DAO as its callers reach it through AppDatabase.seriesDao(), which builds a
 * Loader: the queries declared abstract here are its. statement is WorkQuery 14 (set a series'
 * groupKey) and DeleteSeriesCallable writes the rows.
 */
abstract class SeriesDao {
    lateinit var database: DatabaseDao
    lateinit var insertAdapter: DaoInsertAdapter
    lateinit var statement: WorkQuery

    val db: DatabaseDao
        get() = database

    suspend fun insertAll(series: List<SeriesEntity>) {
        CoroutinesRoom.execute(database, true, DeleteSeriesCallable(this, series, 1))
    }

    suspend fun deleteByUids(uids: List<String>) {
        CoroutinesRoom.execute(database, true, DeleteSeriesCallable(this, uids, 0))
    }

    /** Every series' uid, name and groupKey (SeriesGroupRow). */
    abstract suspend fun loadSeries(): Any?

    /** The uids of a provider's series. */
    abstract suspend fun getSeriesUids(providerId: Long): Any?

    suspend fun getSeries(uid: String): SeriesEntity? = select("SELECT * FROM series WHERE uid = ?", uid).firstOrNull()

    suspend fun getByGroupKey(groupKey: String): List<SeriesEntity> = select("SELECT * FROM series WHERE groupKey = ?", groupKey)

    /** Every series with a cover. */
    suspend fun seriesArtRows(): List<ArtRow> {
        val query = RoomSQLiteQuery.acquire("SELECT providerId, name, cover FROM series WHERE COALESCE(cover, '') != ''", 0)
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

    /** Series whose name contains q (LIKE, so % and _ in q are wildcards), by name. */
    suspend fun searchSeries(q: String, limit: Int): List<SeriesEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE name LIKE '%' || ? || '%' ORDER BY name LIMIT ?", 2)
        query.bindString(1, q)
        query.bindLong(2, limit.toLong())
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable { readRows(query) })
    }

    private suspend fun select(sql: String, value: String): List<SeriesEntity> {
        val query = RoomSQLiteQuery.acquire(sql, 1)
        query.bindString(1, value)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable { readRows(query) })
    }

    /** The series rows a query selects, read on the calling thread; the query is released. */
    fun readRows(query: RoomSQLiteQuery): List<SeriesEntity> {
        val cursor = query(database, query, false, null)
        return try {
            val uid = getColumnIndexOrThrow(cursor, "uid")
            val providerId = getColumnIndexOrThrow(cursor, "providerId")
            val seriesId = getColumnIndexOrThrow(cursor, "seriesId")
            val name = getColumnIndexOrThrow(cursor, "name")
            val cover = getColumnIndexOrThrow(cursor, "cover")
            val plot = getColumnIndexOrThrow(cursor, "plot")
            val rating = getColumnIndexOrThrow(cursor, "rating")
            val catNorm = getColumnIndexOrThrow(cursor, "catNorm")
            val groupKey = getColumnIndexOrThrow(cursor, "groupKey")
            val list = ArrayList<SeriesEntity>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(SeriesEntity(cursor.getString(uid), cursor.getLong(providerId), cursor.getLong(seriesId),
                    cursor.getString(name), cursor.getStringOrNull(cover), cursor.getStringOrNull(plot),
                    cursor.getStringOrNull(rating), cursor.getStringOrNull(catNorm), cursor.getStringOrNull(groupKey)))
            }
            list
        } finally {
            cursor.close()
            query.release()
        }
    }

    private fun android.database.Cursor.getStringOrNull(index: Int): String? = if (isNull(index)) null else getString(index)
}
