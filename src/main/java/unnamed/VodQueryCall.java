/*
 * Runs the given query on the DAO's database, shapes the cursor by kind, and closes the cursor in
 * the finally block whichever kind runs.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a raw query the vod filters build: kind 0 reads a count (0 without a row), kind 1 the films
 * per year (columns year and films).
 */
public final class VodQueryCall implements Callable {
    public final VodDao dao;
    public final SupportSQLiteQuery query;
    public final int kind;

    public VodQueryCall(VodDao dao, SupportSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.getDatabase(), query, false, null);
        try {
            if (kind == 0) {
                // Only the first column of the first row is read; an empty result gives 0 rather
                // than null.
                return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
            }
            // Every kind other than 0 takes this path, and both columns are looked up before any
            // row is read.
            int yearIndex = CursorColumns.getColumnIndexOrThrow(cursor, "year");
            int filmsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "films");
            // The capacity is sized to the row count, so the list does not grow while rows are
            // added.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new YearCount(cursor.getInt(yearIndex), cursor.getInt(filmsIndex)));
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
