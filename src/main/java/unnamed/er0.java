package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one of the series DAO's queries in Loader, picked by kind: 0 maps each row to a SeriesGroupRow
 * (uid, name, groupKey), every other kind gives the first column of each row as a string. The cursor
 * is closed and the statement released.
 */
public final class er0 implements Callable<Object> {
    public final SeriesDao dao;
    public final RoomSQLiteQuery statement;
    public final int kind;

    public er0(SeriesDao dao, RoomSQLiteQuery statement, int kind) {
        this.dao = dao;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Cursor cursor = ComparatorFactory.query(dao.getDatabase(), statement, false);
        try {
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                if (kind == 0) {
                    list.add(new SeriesGroupRow(cursor.getString(0), cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2)));
                } else {
                    list.add(cursor.getString(0));
                }
            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
