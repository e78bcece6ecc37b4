/*
 * Searches the guide by title. searchPrograms binds its three arguments, runs the query through
 * Room's coroutine support and turns each row into a ProgramMatch. The cursor and the pooled
 * statement are released in a finally block, so both are given back whether reading ends normally
 * or throws.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** Room's implementation of ProgramSearchQuery: runs its query with the arguments bound in order. */
public final class ProgramSearchQuery_Impl implements ProgramSearchQuery {
    private final RoomDatabase __db;

    public ProgramSearchQuery_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Object searchPrograms(final String q, final long nowMs, final int limit,
                                 final Continuation<? super List<ProgramMatch>> continuation) {
        // A channel takes its guide from guidePid and guideId when they are set, else from its own
        // providerId and epgChannelId. LIKE with % on both sides matches the text anywhere and, in
        // SQLite, ignores ASCII case, so q "news" finds "Evening News"; a % or _ inside q also
        // acts as a wildcard. stopMs > now keeps programmes still on air or yet to come.
        final String _sql = "\n"
                + "        SELECT p.rowId AS rowId, c.uid AS channelUid, c.name AS channelName, p.title AS title,\n"
                + "               p.startMs AS startMs, p.stopMs AS stopMs\n"
                + "        FROM programs p\n"
                + "        JOIN channels c ON COALESCE(c.guidePid, c.providerId) = p.providerId AND COALESCE(c.guideId, c.epgChannelId) = p.epgChannelId\n"
                + "        WHERE p.providerId > 0 AND p.title LIKE '%' || ? || '%' AND p.stopMs > ?\n"
                + "        ORDER BY p.startMs\n"
                + "        LIMIT ?\n"
                + "        ";
        // 3 is the placeholder count, and bind indexes start at 1 in the order the ? marks appear.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindString(1, q);
        _statement.bindLong(2, nowMs);
        _statement.bindLong(3, limit);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProgramMatch>>() {
            @Override
            public List<ProgramMatch> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<ProgramMatch> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Column indexes 0 to 5 follow the order of the SELECT list.
                        _result.add(new ProgramMatch(_cursor.getLong(0), _cursor.getString(1), _cursor.getString(2),
                                _cursor.getString(3), _cursor.getLong(4), _cursor.getLong(5)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
