package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a series query whose rows are single strings (kind 6: the distinct group keys of a chunk)
 * and returns them in row order; the query is released.
 */
public final class SeriesArtQueryTask implements Callable<List<String>> {
    public final SeriesDao dao;
    public final RoomSQLiteQuery statement;
    public final int kind;

    public SeriesArtQueryTask(SeriesDao dao, RoomSQLiteQuery statement, int kind) {
        this.dao = dao;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public final List<String> call() {
        Cursor cursor = ComparatorFactory.query(dao.getDatabase(), statement, false);
        try {
            ArrayList<String> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
