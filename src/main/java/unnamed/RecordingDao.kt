/*
 * Reads and writes the recordings table through Room. Each write runs inside an explicit
 * transaction on Room's write path through CoroutinesRoom.execute. The status and delete
 * statements are shared WorkQuery objects that the private update helper acquires, binds and
 * releases around each call. getAllRecordings returns a Flow that reruns its query whenever the
 * recordings table changes, while getRecordingNow reads one row once.
 */
package unnamed

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** Room DAO for the recordings table; WorkQuery 12 sets a status and 13 deletes a recording. */
class RecordingDao(val database: DatabaseDao) {
    private val insertAdapter = DaoInsertAdapter(database, 2)
    /**
     * The status statement takes status as argument 1 and id as argument 2, as
     * updateRecordingStatus binds them; the delete statement takes the id alone.
     */
    private val statusStatement = WorkQuery(database, 12)
    private val deleteStatement = WorkQuery(database, 13)

    suspend fun insert(recording: RecordingEntity) {
        CoroutinesRoom.execute(database, true, Callable {
            // If insert throws, endTransaction runs without setTransactionSuccessful, so the
            // transaction is rolled back rather than committed.
            database.beginTransaction()
            try {
                insertAdapter.insert(recording)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /** Every recording, newest start first, again each time the table changes. */
    fun getAllRecordings(): Flow<List<RecordingEntity>> {
        // This query object is acquired once and reused by every rerun of the flow, so the
        // callable never releases it.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recordings ORDER BY startMillis DESC", 0)
        // Only changes to the recordings table trigger a new emission.
        return CoroutinesRoom.createFlow(database, false, arrayOf("recordings"), Callable {
            val cursor = query(database, query, false, null)
            try {
                // Sizing the list from cursor.count avoids regrowing it while rows are appended.
                val recordings = ArrayList<RecordingEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    recordings.add(readRecording(cursor))
                }
                recordings
            } finally {
                cursor.close()
            }
        })
    }

    /** The recording at the cursor's row. */
    private fun readRecording(cursor: Cursor): RecordingEntity =
        RecordingEntity(
            cursor.getString(getColumnIndexOrThrow(cursor, "id")),
            cursor.getString(getColumnIndexOrThrow(cursor, "channelName")),
            cursor.getString(getColumnIndexOrThrow(cursor, "title")),
            cursor.getString(getColumnIndexOrThrow(cursor, "url")),
            cursor.getString(getColumnIndexOrThrow(cursor, "filePath")),
            cursor.getLong(getColumnIndexOrThrow(cursor, "startMillis")),
            cursor.getLong(getColumnIndexOrThrow(cursor, "endMillis")),
            cursor.getString(getColumnIndexOrThrow(cursor, "status")),
        )

    suspend fun getRecordingNow(id: String): RecordingEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recordings WHERE id = ?", 1)
        query.bindString(1, id)
        // The CancellationSignal lets a cancelled caller stop the running query.
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val cursor = query(database, query, false, null)
            try {
                // Only the first matching row is read, and no match gives null.
                if (cursor.moveToFirst()) {
                    readRecording(cursor)
                } else {
                    null
                }
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    suspend fun updateRecordingStatus(id: String, status: String) {
        update(statusStatement) { statement ->
            statement.bindString(1, status)
            statement.bindString(2, id)
        }
    }

    suspend fun delete(id: String) {
        update(deleteStatement) { statement -> statement.bindString(1, id) }
    }

    /**
     * bind runs before the transaction begins, so a binding failure never opens one.
     */
    private suspend fun update(shared: WorkQuery, bind: (androidx.sqlite.db.SupportSQLiteStatement) -> Unit) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = shared.acquire()
            try {
                bind(statement)
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                // Releasing in finally hands the shared statement back even when the update
                // throws, so later calls can acquire it.
                shared.release(statement)
            }
        })
    }
}
