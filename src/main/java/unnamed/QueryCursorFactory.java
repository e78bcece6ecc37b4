/*
 * A SQLiteDatabase.CursorFactory whose behaviour depends on kind. Kind 0 binds a stored
 * BindableQuery's arguments into the SQLiteQuery being compiled and returns a plain SQLiteCursor.
 * Any other kind passes all four newCursor arguments to a stored four-argument function and
 * returns its result cast to Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int kind;
    public final Object target;

    public QueryCursorFactory(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        SQLiteCursor sQLiteCursor;
        switch (this.kind) {
            case 0:
                BindableQuery boundQuery = (BindableQuery) this.target;
                Intrinsics.checkNotNullParameter(boundQuery, "$query");
                // query must be non-null here; a null throws before any binding.
                Intrinsics.checkNotNull(query);
                // Binding happens before the cursor is built, so the query runs with its
                // arguments; QueryProgram wraps the SQLiteQuery as the bind target.
                boundQuery.bindTo(new QueryProgram(query));
                sQLiteCursor = new SQLiteCursor(masterQuery, editTable, query);
                return sQLiteCursor;
            default:
                QuadFunction quadFunction = (QuadFunction) this.target;
                Intrinsics.checkNotNullParameter(quadFunction, "$tmp0");
                return (Cursor) quadFunction.invoke(db, masterQuery, editTable, query);
        }
    }
}
