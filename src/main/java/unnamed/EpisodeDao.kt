/*
 * Reads one series' episodes from playlist_episodes through Room. getEpisodes binds the series uid
 * into a pooled query, runs it through CoroutinesRoom outside a transaction, and maps each row to
 * an EpisodeEntry. database must be assigned before the first call, since the field is lateinit.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * The playlist_episodes table's DAO. Its queries stand in ServiceCache, which carries this role
 * and is not built yet.
 */
open class EpisodeDao {
    lateinit var database: DatabaseDao
    lateinit var insertAdapter: DaoInsertAdapter

    val db: DatabaseDao
        get() = database

    /** A playlist series' episodes, by season and number. */
    suspend fun getEpisodes(seriesUid: String): List<EpisodeEntry> {
        // The argument count 1 matches the single placeholder; release below returns the statement
        // to Room's pool.
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM playlist_episodes WHERE seriesUid = ? ORDER BY season, number", 1)
        statement.bindString(1, seriesUid)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                val uid = getColumnIndexOrThrow(cursor, "uid")
                val season = getColumnIndexOrThrow(cursor, "season")
                val number = getColumnIndexOrThrow(cursor, "number")
                val title = getColumnIndexOrThrow(cursor, "title")
                val url = getColumnIndexOrThrow(cursor, "url")
                // The cursor count presizes the list; no matching rows gives an empty list.
                val list = ArrayList<EpisodeEntry>(cursor.count)
                while (cursor.moveToNext()) {
                    // sources keeps its default, so each entry plays from its own url.
                    list.add(EpisodeEntry(cursor.getString(uid), cursor.getInt(season), cursor.getInt(number),
                        cursor.getString(title), cursor.getString(url)))
                }
                list
            } finally {
                // Closing and releasing in finally also runs when getColumnIndexOrThrow throws on
                // a missing column.
                cursor.close()
                statement.release()
            }
        })
    }
}
