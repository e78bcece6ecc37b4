/*
 * Reads and writes the programs table through Room. Inserts and the delete run synchronously
 * inside a c/q/k transaction. Every read builds a RoomSQLiteQuery with its argument count, binds
 * values by 1-based position, and hands it to CoroutinesRoom.execute with a CursorQueryTask whose
 * number picks how the cursor is read. Time bounds are compared against startMs and stopMs.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;

public final class ProgramDao implements GuideDao {
    public final DatabaseDao database;
    public final DaoInsertAdapter insertAdapter;
    public final WorkQuery countAdapter;
    public final WorkQuery deleteAdapter;

    public ProgramDao(DatabaseDao __db) {
        this.database = __db;
        insertAdapter = new DaoInsertAdapter(__db, 5);
        countAdapter = new WorkQuery(__db, 10);
        deleteAdapter = new WorkQuery(__db, 9);
    }

    /**
     * The inserts run between c() and k(). k() runs even on failure, and q() is skipped if the
     * insert throws.
     */
    public final void insertAll(final List list) {
        database.c();
        try {
            insertAdapter.insert(list);
            database.q();
        } finally {
            database.k();
        }
    }

    public final Object countPrograms(final long providerId, final long afterUtcMs, Continuation continuation) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The second argument to acquire is the number of ? placeholders and must match the binds
        // below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM programs WHERE providerId = ? AND stopMs > ?", 2);
        query.bindLong(1, providerId);
        query.bindLong(2, afterUtcMs);
        // false runs the query outside a transaction; the new CancellationSignal lets the query be
        // cancelled along with the coroutine.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new CursorQueryTask(this, query, 5), continuation);
    }

    public final Object getLatestStopMs(final long providerId, Continuation continuation) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT MAX(stopMs) FROM programs WHERE providerId = ?", 1);
        query.bindLong(1, providerId);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new CursorQueryTask(this, query, 6), continuation);
    }

    public final void deleteBefore(final long beforeMs) {
        // stmt is handed back through deleteAdapter.release even if the delete or the transaction
        // throws.
        database.b();
        SupportSQLiteStatement stmt = deleteAdapter.acquire();
        // The value is bound before the transaction opens.
        stmt.bindLong(1, beforeMs);
        try {
            database.c();
            try {
                // As in insertAll, q() is reached only if the update succeeds.
                stmt.executeUpdateDelete();
                database.q();
            } finally {
                database.k();
            }
        } finally {
            deleteAdapter.release(stmt);
        }
    }

    public final Object getProgramsBetween(final long providerId, final String lcn,
                                           final long fromMs, final long untilMs,
                                           Continuation continuation) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "\n        SELECT epgChannelId, title, description, startMs, stopMs FROM programs\n        "
                        + "WHERE providerId = ? AND epgChannelId = ?\n          "
                        + "AND stopMs > ? AND startMs < ?\n        ORDER BY startMs\n        ", 4);
        query.bindLong(1, providerId);
        // lcn is matched against epgChannelId.
        query.bindString(2, lcn);
        query.bindLong(3, fromMs);
        query.bindLong(4, untilMs);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new CursorQueryTask(this, query, 9), continuation);
    }

    /**
     * Guide channels, per provider, airing a programme whose title names both teams: on air
     * (startedBy) and ending between fromMs and untilMs.
     */
    public final Object findGuideChannels(final long fromMs, final long untilMs, final long startedBy,
                                          final String teamA, final String teamB,
                                          Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT providerId, epgChannelId, COUNT(*) FROM programs WHERE stopMs > ? AND stopMs < ? AND startMs <= ?"
                        + " AND instr(lower(title), lower(?)) > 0 AND instr(lower(title), lower(?)) > 0"
                        + " GROUP BY providerId, epgChannelId", 5);
        // Bind order follows the placeholders: the stopMs lower and upper bounds, then the startMs
        // cutoff, then the two teams.
        query.bindLong(1, fromMs);
        query.bindLong(2, untilMs);
        query.bindLong(3, startedBy);
        query.bindString(4, teamA);
        query.bindString(5, teamB);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new CursorQueryTask(this, query, 7), continuation);
    }

    /** Programmes that look like fixtures ("A vs B", "A at B", "A @ B") between fromMs and untilMs. */
    public final Object matchupRowsAll(final long fromMs, final long untilMs, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT epgChannelId, title, description, startMs, stopMs FROM programs WHERE stopMs > ? AND startMs < ?"
                        + " AND (title GLOB '* [vV][sS] *' OR title GLOB '* [vV][sS]. *' OR title GLOB '* [vV] *'"
                        + " OR title GLOB '* [aA][tT] *' OR title GLOB '* @ *') ORDER BY startMs", 2);
        query.bindLong(1, fromMs);
        query.bindLong(2, untilMs);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new CursorQueryTask(this, query, 0), continuation);
    }

    /** Every programme on air between fromMs and untilMs. */
    public final Object everythingElseRows(final long fromMs, final long untilMs, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT epgChannelId, title, description, startMs, stopMs FROM programs WHERE stopMs > ? AND startMs <= ?"
                        + " ORDER BY epgChannelId, startMs", 2);
        query.bindLong(1, fromMs);
        query.bindLong(2, untilMs);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(),
                new CursorQueryTask(this, query, 1), continuation);
    }

    public final DatabaseDao getDb() {
        return database;
    }
}
