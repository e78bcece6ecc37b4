/*
 * Inserts a list of rows through the cache's insertion adapter inside a single database
 * transaction, and returns Unit.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/** ServiceCache's playlist_episodes write: inserts the rows in list in one transaction. */
public final class ListQueryTask implements Callable<Object> {
    public final ServiceCache dao;
    public final List list;
    public final int kind;

    public ListQueryTask(ServiceCache dao, List list, int kind) {
        this.dao = dao;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object call() {
        DatabaseDao database = (DatabaseDao) dao.rootDir;
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter) dao.delegate).insert(list);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally. If insert throws, setTransactionSuccessful is
            // skipped, so no row of the list is committed.
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
