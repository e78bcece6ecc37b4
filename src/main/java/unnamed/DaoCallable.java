/*
 * Runs one DAO operation on the database that dao supplies, with the kind chosen at construction
 * deciding how arg is read. Writes run inside a transaction and return Unit. A read returns a new
 * list and frees the cursor and query it used.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The user_lists DAO's queries, picked by kind: 6 inserts the entries in arg, 7 empties the list
 * named by arg, and 8 runs the query in arg and returns its first column.
 */
public final class DaoCallable implements Callable {
    public final HttpRequest dao;
    public final int kind;
    public final Object arg;

    public DaoCallable(HttpRequest dao, int kind, Object arg) {
        this.dao = dao;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        DatabaseDao database = dao.getDatabase();
        // Any kind other than 6 or 7 falls to the default branch, which casts arg to a
        // RoomSQLiteQuery.
        switch (this.kind) {
            case 6:
                database.beginTransaction();
                try {
                    dao.getInsertAdapter().insert((List) this.arg);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            case 7: {
                SupportSQLiteStatement statement = dao.getDeleteStatement().acquire();
                statement.bindString(1, (String) this.arg);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    dao.getDeleteStatement().release(statement);
                }
                return Unit.INSTANCE;
            }
            default: {
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.arg;
                Cursor cursor = ComparatorFactory.query(database, query, false);
                try {
                    // The count only presizes the list; values are added in cursor order.
                    ArrayList values = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        values.add(cursor.getString(0));
                    }
                    return values;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }
}
