/*
 * Runs one Room query against the dao's database and maps the cursor, with kind choosing the
 * result shape: a list of GuideProgram, OfflineDownloadItem or ChannelRow, a single Integer, or a
 * single nullable Long. Every branch closes its cursor and then releases the query statement in a
 * finally block, on return and on exception alike. Kinds 0 to 3, 8 and 9 share one GuideProgram
 * mapping, and kind 7 shares its ChannelRow mapping with every value outside 0 to 9.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CursorQueryTask implements Callable {
    /**
     * Selects the mapping in call; any value outside 0 to 9 falls to the ChannelRow default.
     */
    public final int kind;
    /**
     * Only its database field is read, as the target of each query.
     */
    public final ProgramDao dao;
    public final RoomSQLiteQuery statement;

    public CursorQueryTask(ProgramDao programDao, RoomSQLiteQuery queryStatement, int i) {
        this.kind = i;
        this.dao = programDao;
        this.statement = queryStatement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                Cursor cursor = ComparatorFactory.query(this.dao.database, this.statement, false);
                try {
                    // Pre-sizing to getCount avoids regrowth. A query with no rows returns an
                    // empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(0);
                        String string2 = cursor.getString(1);
                        // Columns 0 and 1 are read as strings and columns 3 and 4 as longs, which
                        // go first to the constructor. Column 2 becomes null when the cell is SQL
                        // NULL. For example, a row (a, b, NULL, 100, 200) yields GuideProgram(100,
                        // 200, a, b, null).
                        arrayList.add(new GuideProgram(cursor.getLong(3), cursor.getLong(4), string, string2, cursor.isNull(2) ? null : cursor.getString(2)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Release comes after close in finally, so the statement is freed even if
                    // reading a row throws.
                    this.statement.release();
                }
            case 1:
                Cursor cursor2 = ComparatorFactory.query(this.dao.database, this.statement, false);
                try {
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        String string3 = cursor2.getString(0);
                        String string4 = cursor2.getString(1);
                        // Same column mapping as kind 0.
                        arrayList2.add(new GuideProgram(cursor2.getLong(3), cursor2.getLong(4), string3, string4, cursor2.isNull(2) ? null : cursor2.getString(2)));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                    this.statement.release();
                }
            case 2:
                Cursor cursor3 = ComparatorFactory.query(this.dao.database, this.statement, false);
                try {
                    ArrayList arrayList3 = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        String string5 = cursor3.getString(0);
                        String string6 = cursor3.getString(1);
                        // Same column mapping as kind 0.
                        arrayList3.add(new GuideProgram(cursor3.getLong(3), cursor3.getLong(4), string5, string6, cursor3.isNull(2) ? null : cursor3.getString(2)));
                    }
                    return arrayList3;
                } finally {
                    cursor3.close();
                    this.statement.release();
                }
            case 3:
                Cursor cursor4 = ComparatorFactory.query(this.dao.database, this.statement, false);
                try {
                    ArrayList arrayList4 = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        String string7 = cursor4.getString(0);
                        String string8 = cursor4.getString(1);
                        // Same column mapping as kind 0.
                        arrayList4.add(new GuideProgram(cursor4.getLong(3), cursor4.getLong(4), string7, string8, cursor4.isNull(2) ? null : cursor4.getString(2)));
                    }
                    return arrayList4;
                } finally {
                    cursor4.close();
                    this.statement.release();
                }
            case 4:
                Cursor cursor5 = ComparatorFactory.query(this.dao.database, this.statement, false);
                try {
                    ArrayList arrayList5 = new ArrayList(cursor5.getCount());
                    while (cursor5.moveToNext()) {
                        // Columns 0 to 5 map in order onto the constructor: a long, three strings,
                        // then two longs.
                        arrayList5.add(new OfflineDownloadItem(cursor5.getLong(0), cursor5.getString(1), cursor5.getString(2), cursor5.getString(3), cursor5.getLong(4), cursor5.getLong(5)));
                    }
                    return arrayList5;
                } finally {
                    cursor5.close();
                    this.statement.release();
                }
            case 5:
                Cursor cursor6 = ComparatorFactory.query(this.dao.database, this.statement, false);
                try {
                    // Only the first row is read; a query with no rows yields 0 rather than null.
                    if (cursor6.moveToFirst()) {
                        return Integer.valueOf(cursor6.getInt(0));
                    }
                    return 0;
                } finally {
                    cursor6.close();
                    this.statement.release();
                }
            case 6:
                Cursor cursor7 = ComparatorFactory.query(this.dao.database, this.statement, false);
                try {
                    // Returns null when there is no row or the first cell is NULL. For example, a
                    // cell holding 42 gives 42L, while a NULL cell gives null, so callers must
                    // handle absence.
                    if (cursor7.moveToFirst() && !cursor7.isNull(0)) {
                        return Long.valueOf(cursor7.getLong(0));
                    }
                    return null;
                } finally {
                    cursor7.close();
                    this.statement.release();
                }
            case 7:
                Cursor cursor8 = ComparatorFactory.query(this.dao.database, this.statement, false);
                try {
                    ArrayList arrayList6 = new ArrayList(cursor8.getCount());
                    while (cursor8.moveToNext()) {
                        long j = cursor8.getLong(0);
                        String string9 = cursor8.getString(1);
                        // The int from column 2 goes first, then the long from column 0 and the
                        // string from column 1; for example, a row (5, x, 3) yields ChannelRow(3,
                        // 5, x).
                        arrayList6.add(new ChannelRow(cursor8.getInt(2), j, string9));
                    }
                    return arrayList6;
                } finally {
                    cursor8.close();
                    this.statement.release();
                }
            case 8:
                Cursor cursor9 = ComparatorFactory.query(this.dao.database, this.statement, false);
                try {
                    ArrayList arrayList7 = new ArrayList(cursor9.getCount());
                    while (cursor9.moveToNext()) {
                        String string10 = cursor9.getString(0);
                        String string11 = cursor9.getString(1);
                        // Same column mapping as kind 0.
                        arrayList7.add(new GuideProgram(cursor9.getLong(3), cursor9.getLong(4), string10, string11, cursor9.isNull(2) ? null : cursor9.getString(2)));
                    }
                    return arrayList7;
                } finally {
                    cursor9.close();
                    this.statement.release();
                }
            case 9:
                Cursor cursor10 = ComparatorFactory.query(this.dao.database, this.statement, false);
                try {
                    ArrayList arrayList8 = new ArrayList(cursor10.getCount());
                    while (cursor10.moveToNext()) {
                        String string12 = cursor10.getString(0);
                        String string13 = cursor10.getString(1);
                        // Same column mapping as kind 0.
                        arrayList8.add(new GuideProgram(cursor10.getLong(3), cursor10.getLong(4), string12, string13, cursor10.isNull(2) ? null : cursor10.getString(2)));
                    }
                    return arrayList8;
                } finally {
                    cursor10.close();
                    this.statement.release();
                }
            default:
                Cursor cursor11 = ComparatorFactory.query(this.dao.database, this.statement, false);
                try {
                    ArrayList arrayList9 = new ArrayList(cursor11.getCount());
                    while (cursor11.moveToNext()) {
                        long j2 = cursor11.getLong(0);
                        String string14 = cursor11.getString(1);
                        // Same column mapping as kind 7.
                        arrayList9.add(new ChannelRow(cursor11.getInt(2), j2, string14));
                    }
                    return arrayList9;
                } finally {
                    cursor11.close();
                    this.statement.release();
                }
        }
    }
}
