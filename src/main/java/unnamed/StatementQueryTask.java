/*
 * Runs one prepared Room query on the database held in the dao's rootDir and collects column 0 of
 * every row, in cursor order, into a list of strings.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** ServiceCache's playlist_episodes read: runs statement and returns its first column. */
public final class StatementQueryTask implements Callable<Object> {
    public final ServiceCache dao;
    public final RoomSQLiteQuery statement;
    public final int kind;

    public StatementQueryTask(ServiceCache dao, RoomSQLiteQuery statement, int kind) {
        this.dao = dao;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Cursor cursor = ComparatorFactory.query((DatabaseDao) dao.rootDir, statement, false);
        try {
            // The list is sized to the row count, so it never grows. An empty result gives an
            // empty list, not null, and an SQL NULL in the column is added as a null entry.
            ArrayList<String> values = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
            return values;
        } finally {
            // The finally closes the cursor and releases the statement even when reading throws.
            // Releasing hands the RoomSQLiteQuery back to Room's pool, so the statement must not
            // be reused after call().
            cursor.close();
            statement.release();
        }
    }
}
