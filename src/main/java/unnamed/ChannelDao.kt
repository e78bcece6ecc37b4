/*
 * Reads and writes the channels table through Room's CoroutinesRoom.execute. Writes pass true and
 * run inside a transaction. Reads pass false: each acquires a RoomSQLiteQuery, binds its arguments
 * by 1-based index and hands it with a kind number to ChannelQueryCallable, and the caller casts
 * the result to the type that kind yields. The IN-list finders share inList and entities. The
 * lateinit fields must be set before the first call, or the property access throws.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import java.util.concurrent.Callable

/**
 * Room DAO for the channels table. Rows are mapped by ChannelQueryCallable, whose kind picks the
 * mapping; statement and secondStatement are WorkQuery 1 (take guide ids from names) and 2 (clear
 * guide pids).
 */
class ChannelDao {
    /**
     * Every query reads this field through CoroutinesRoom.execute, and db reads it too.
     */
    lateinit var database: DatabaseDao
    lateinit var insertAdapter: DaoInsertAdapter
    lateinit var statement: WorkQuery
    lateinit var secondStatement: WorkQuery

    val db: DatabaseDao
        get() = database

    suspend fun insertAll(channels: List<ChannelEntity>) {
        CoroutinesRoom.execute(database, true, Callable {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
            // rolls the whole batch back, so no part of the list stays stored.
            database.beginTransaction()
            try {
                insertAdapter.insert(channels)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /** Sets epgChannelId from the name where the name is a channel of the provider's guide. */
    suspend fun matchGuideNames(providerId: Long, guideProviderId: Long): Int =
        CoroutinesRoom.execute(database, true, CountQueryCallable(this, providerId, guideProviderId)) as Int

    suspend fun findByUid(uid: String): ChannelEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE uid = ?", 1)
        query.bindString(1, uid)
        // Kind 3 yields a single row, or null when no channel has this uid.
        return CoroutinesRoom.execute(database, false, CancellationSignal(), ChannelQueryCallable(this, query, 3)) as ChannelEntity?
    }

    /**
     * Builds the same uid IN query as findByIds; the two differ only in the kind handed to
     * ChannelQueryCallable.
     */
    suspend fun findByProviderIds(uids: List<String>): List<ChannelEntity> = entities(inList("uid", uids), 5)

    suspend fun findByIds(uids: List<String>): List<ChannelEntity> = entities(inList("uid", uids), 8)

    suspend fun findByEpgChannelIds(epgChannelIds: List<String>): List<ChannelEntity> =
        entities(inList("epgChannelId", epgChannelIds), 9)

    /** Other channels with the same normalised name. */
    suspend fun findByNormName(normName: String, uid: String): List<ChannelEntity> {
        // uid != ? leaves out the channel asked about, so only other rows with its normName come
        // back.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE normName = ? AND uid != ?", 2)
        query.bindString(1, normName)
        query.bindString(2, uid)
        return entities(query, 10)
    }

    /** The channels that carry channel number num, by name. */
    @Suppress("UNCHECKED_CAST")
    suspend fun findByNum(num: Int): List<ChannelEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE num = ? ORDER BY name", 1)
        query.bindLong(1, num.toLong())
        return CoroutinesRoom.execute(database, false, CancellationSignal(), ChannelQueryCallable(this, query, 11)) as List<ChannelEntity>
    }

    /** Channels whose name contains q (LIKE, so % and _ in q are wildcards), by number then name. */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchChannels(q: String, limit: Int): List<ChannelEntity> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM channels WHERE name LIKE '%' || ? || '%' ORDER BY num IS NULL, num, name LIMIT ?", 2)
        query.bindString(1, q)
        query.bindLong(2, limit.toLong())
        return CoroutinesRoom.execute(database, false, CancellationSignal(), ChannelQueryCallable(this, query, 11)) as List<ChannelEntity>
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun channelRowsAll(): List<ChannelRecord> {
        // Only seven columns are selected; kind 17 maps them to ChannelRecord rather than to a
        // full ChannelEntity.
        val query = RoomSQLiteQuery.acquire("SELECT uid, providerId, name, catNorm, epgChannelId, guidePid, guideId FROM channels", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), ChannelQueryCallable(this, query, 17)) as List<ChannelRecord>
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun entities(query: RoomSQLiteQuery, kind: Int): List<ChannelEntity> =
        CoroutinesRoom.execute(database, false, CancellationSignal(), ChannelQueryCallable(this, query, kind)) as List<ChannelEntity>

    private fun inList(column: String, values: List<String>): RoomSQLiteQuery {
        // The column name goes into the SQL text unbound; the callers here pass only uid or
        // epgChannelId.
        val builder = StringBuilder("SELECT * FROM channels WHERE ").append(column).append(" IN (")
        // One placeholder per value: values a and b give "IN (?,?)", bound as 1 to a and 2 to b,
        // because SQLite bind indexes start at 1.
        appendPlaceholders(builder, values.size)
        builder.append(")")
        val query = RoomSQLiteQuery.acquire(builder.toString(), values.size)
        values.forEachIndexed { index, value -> query.bindString(index + 1, value) }
        return query
    }
}
