/*
 * Executes the DAO's prepared update or delete statement inside a transaction and returns the
 * changed row count as an Integer. The statement is acquired from the DAO's shared query holder
 * and released in the outer finally, so it is handed back even when execution or the transaction
 * fails.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class CountQueryCallable implements Callable {
    public final ChannelDao queryHolder;
    public final long startKey;
    public final long endKey;

    public CountQueryCallable(ChannelDao channelDao, long j, long j2) {
        this.queryHolder = channelDao;
        this.startKey = j;
        this.endKey = j2;
    }

    @Override
    public final Object call() {
        WorkQuery theWorkQuery = (WorkQuery) this.queryHolder.statement;
        DatabaseDao database = (DatabaseDao) this.queryHolder.database;
        SupportSQLiteStatement stmt = theWorkQuery.acquire();
        // endKey is bound to both the second and the third parameter.
        stmt.bindLong(1, this.startKey);
        stmt.bindLong(2, this.endKey);
        stmt.bindLong(3, this.endKey);
        Integer integer;
        try {
            database.beginTransaction();
            try {
                integer = stmt.executeUpdateDelete();
                // Reached only if executeUpdateDelete does not throw; otherwise endTransaction
                // ends the transaction without marking it successful.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            theWorkQuery.release(stmt);
        }
        return integer;
    }
}
