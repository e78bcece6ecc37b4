/*
 * Reads the first row of a Room query over show_meta and builds a ShowMeta from it, or gives null
 * when the query returns no rows. Column indexes are resolved before the cursor moves. The cursor
 * and the statement are both released however call ends, so one instance serves a single call.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

/** Runs a show_meta query and maps its first row to a ShowMeta, or null without a row. */
public final class ProviderStoreQuery implements Callable {
    public final ShowMetaDao store;
    public final RoomSQLiteQuery statement;
    public final int kind;

    public ProviderStoreQuery(ShowMetaDao store, RoomSQLiteQuery statement, int kind) {
        this.store = store;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Cursor cursor = ComparatorFactory.query(store.getLists(), statement, false);
        try {
            // Looking up every index first means a missing column throws even for an empty result;
            // the finally block still cleans up.
            int keyIndex = CursorColumns.getColumnIndexOrThrow(cursor, "key");
            int coverIndex = CursorColumns.getColumnIndexOrThrow(cursor, "cover");
            int plotIndex = CursorColumns.getColumnIndexOrThrow(cursor, "plot");
            int ratingIndex = CursorColumns.getColumnIndexOrThrow(cursor, "rating");
            int foundIndex = CursorColumns.getColumnIndexOrThrow(cursor, "found");
            int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "updatedAt");
            if (!cursor.moveToFirst()) {
                return null;
            }
            // cover, plot and rating may be SQL NULL and come back as null; found is an integer
            // flag, so any nonzero value such as 1 becomes true.
            return new ShowMeta(cursor.getString(keyIndex),
                    cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex),
                    cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex),
                    cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex),
                    cursor.getInt(foundIndex) != 0, cursor.getLong(updatedAtIndex));
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
