/*
 * Turns a RoomSQLiteQuery run on the VodDao's database into the result its caller expects;
 * VodDao.searchVod passes kind 5. Column indexes are looked up by name once, and each row is then
 * read by index. The finally block closes the cursor and releases the statement, so the statement
 * cannot be reused after call returns.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one of the vod DAO's queries, picked by kind, and always closes the cursor and releases the
 * statement: 5 maps every row to a VodEntity, 8 the first row (or null), 3 every row to a
 * ProviderCoverCount (columns providerId, covers, films); every other kind returns the first column
 * of each row as a string.
 */
public final class VodQueryCallable implements Callable {
    public final int kind;
    public final VodDao dao;
    public final RoomSQLiteQuery statement;

    public VodQueryCallable(VodDao dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // The cursor comes from ComparatorFactory.query with the statement and false, and it is
        // what the finally block closes.
        Cursor cursor = ComparatorFactory.query(dao.getDatabase(), statement, false);
        try {
            switch (kind) {
                case 5:
                // Kinds 5 and 8 share the VodEntity mapping; kind 8 differs only in stopping after
                // the first row.
                case 8: {
                    // All ten columns are looked up by name, so these kinds need a query that
                    // selects every one of them, such as SELECT *.
                    int uidIndex = CursorColumns.getColumnIndexOrThrow(cursor, "uid");
                    int providerIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "providerId");
                    int streamIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "streamId");
                    int nameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "name");
                    int iconIndex = CursorColumns.getColumnIndexOrThrow(cursor, "icon");
                    int catNormIndex = CursorColumns.getColumnIndexOrThrow(cursor, "catNorm");
                    int groupKeyIndex = CursorColumns.getColumnIndexOrThrow(cursor, "groupKey");
                    int yearIndex = CursorColumns.getColumnIndexOrThrow(cursor, "year");
                    int ratingIndex = CursorColumns.getColumnIndexOrThrow(cursor, "rating");
                    int streamUrlIndex = CursorColumns.getColumnIndexOrThrow(cursor, "streamUrl");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // uid, name and streamUrl are read without a null check, as are the two
                        // ids. icon, catNorm, groupKey, year and rating become null for SQL NULL,
                        // and year is boxed so that NULL stays distinct from 0.
                        list.add(new VodEntity(cursor.getString(uidIndex), cursor.getLong(providerIdIndex),
                                cursor.getLong(streamIdIndex), cursor.getString(nameIndex),
                                cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex),
                                cursor.isNull(catNormIndex) ? null : cursor.getString(catNormIndex),
                                cursor.isNull(groupKeyIndex) ? null : cursor.getString(groupKeyIndex),
                                cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex)),
                                cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex),
                                cursor.getString(streamUrlIndex)));
                        // Breaking here leaves at most one entity in the list for kind 8.
                        if (kind == 8) {
                            break;
                        }
                    }
                    if (kind == 8) {
                        // For kind 8, an empty result gives null instead of an empty list.
                        return list.isEmpty() ? null : list.get(0);
                    }
                    return list;
                }
                case 3: {
                    // providerId is read as a long, while covers and films are read as ints.
                    int providerIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "providerId");
                    int coversIndex = CursorColumns.getColumnIndexOrThrow(cursor, "covers");
                    int filmsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "films");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new ProviderCoverCount(cursor.getLong(providerIdIndex), cursor.getInt(coversIndex),
                                cursor.getInt(filmsIndex)));
                    }
                    return list;
                }
                default: {
                    // Only column 0 is read, so its name does not matter, and the list keeps the
                    // rows in cursor order.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0));
                    }
                    return list;
                }
            }
        } finally {
            cursor.close();
            // Releasing hands the RoomSQLiteQuery back to Room, so the caller must not bind or run
            // it again.
            statement.release();
        }
    }
}
