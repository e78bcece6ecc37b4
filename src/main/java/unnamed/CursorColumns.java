package unnamed;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Column lookups for DAO cursors (Room's CursorUtil): a missing column throws. */
public final class CursorColumns {

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int columnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
