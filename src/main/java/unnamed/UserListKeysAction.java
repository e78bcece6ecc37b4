/*
 * Deletes the user_lists rows of one list whose value is among the given keys. It builds the IN
 * clause to match the number of keys, binds the list name and then each key, and runs the delete
 * inside a transaction on the DAO's database.
 */
package unnamed;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/** Removes the given values from one user list, in one transaction. */
public final class UserListKeysAction implements Callable {
    public final HttpRequest dao;
    public final List keys;
    public final String list;

    public UserListKeysAction(HttpRequest dao, List keys, String list) {
        this.dao = dao;
        this.keys = keys;
        this.list = list;
    }

    @Override
    public final Object call() {
        StringBuilder sql = new StringBuilder("DELETE FROM user_lists WHERE list = ? AND value IN (");
        // Adds one placeholder per key, so three keys give "?,?,?".
        StringUtil.appendPlaceholders(sql, keys.size());
        sql.append(")");
        DatabaseDao database = dao.getDatabase();
        SupportSQLiteStatement statement = database.compileStatement(sql.toString());
        statement.bindString(1, list);
        // Placeholder 1 holds the list name, so the keys bind from 2 onward, and each key is cast
        // to String.
        int index = 2;
        for (Object key : keys) {
            statement.bindString(index++, (String) key);
        }
        database.beginTransaction();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls it back.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
