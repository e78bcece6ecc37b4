package unnamed;

import android.os.CancellationSignal;

import java.util.List;
import java.util.TreeMap;
import kotlin.coroutines.Continuation;

public final class ProgramDao {
    public final cm0 database;
    public final InsertAdapter insertAdapter;
    public final WorkQuery countAdapter;
    public final WorkQuery deleteAdapter;

    public ProgramDao(cm0 __db) {
        this.database = __db;
        insertAdapter = new InsertAdapter(__db, 5);
        countAdapter = new WorkQuery(__db, 10);
        deleteAdapter = new WorkQuery(__db, 11);
    }

    /**
     * The inserts run between c() and k(). k() runs even on failure, and q() is skipped if J
     * throws.
     */
    public final void insertAll(final List list) {
        database.c();
        try {
            Comparators.J(this, list);
            database.q();
        } finally {
            database.k();
        }
    }

    public final Object countPrograms(final long providerId, final long afterUtcMs, Continuation continuation) {
        TreeMap queryPool = hm0.A;
        hm0 query = Ih0.b(2,
                "SELECT COUNT(*) FROM programs WHERE providerId = ? AND stopMs > ?");
        // Bind indices are 1-based and follow the ? order. Only programs with stopMs after
        // afterUtcMs are counted.
        query.Y(providerId, 1);
        query.Y(afterUtcMs, 2);
        return Mh0.K(database, new CancellationSignal(),
                new CursorQueryTask(this, query, 5), continuation);
    }

    public final Object getLatestStopMs(final long providerId, Yg0 continuation) {
        TreeMap queryPool = hm0.A;
        hm0 query = Ih0.b(1,
                "SELECT MAX(stopMs) FROM programs WHERE providerId = ?");
        query.Y(providerId, 1);
        return Mh0.K(database, new CancellationSignal(),
                new CursorQueryTask(this, query, 6), continuation);
    }

    public final void deleteBefore(final long beforeMs) {
        // stmt is handed back through deleteAdapter.i even if the delete or the transaction
        // throws.
        database.b();
        lG stmt = deleteAdapter.a();
        stmt.Y(beforeMs, 1);
        try {
            database.c();
            try {
                stmt.f();
                database.q();
            } finally {
                database.k();
            }
        } finally {
            deleteAdapter.i(stmt);
        }
    }

    public final Object getProgramsBetween(final long providerId, final String lcn,
                                           final long fromMs, final long untilMs,
                                           Continuation continuation) {
        TreeMap queryPool = hm0.A;
        // Overlap test: a program from 100 to 200 matches fromMs 150 and untilMs 300. One stopping
        // exactly at fromMs does not match.
        hm0 query = Ih0.b(4,
                "\n        SELECT epgChannelId, title, description, startMs, stopMs FROM programs\n        "
                        + "WHERE providerId = ? AND epgChannelId = ?\n          "
                        + "AND stopMs > ? AND startMs < ?\n        ORDER BY startMs\n        ");
        query.Y(providerId, 1);
        // lcn is bound to epgChannelId.
        query.s(2, lcn);
        query.Y(fromMs, 3);
        query.Y(untilMs, 4);
        return Mh0.K(database, new CancellationSignal(),
                new CursorQueryTask(this, query, 9), continuation);
    }
}
