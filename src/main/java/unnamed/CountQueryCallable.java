package unnamed;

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
        WorkQuery theWorkQuery = (WorkQuery) this.queryHolder.updateStatement;
        DatabaseDao database = (DatabaseDao) this.queryHolder.database;
        SqlStatement stmt = theWorkQuery.acquire();
        // endKey is bound to both the second and the third parameter. The value comes first and
        // the parameter index second.
        stmt.bindLong(this.startKey, 1);
        stmt.bindLong(this.endKey, 2);
        stmt.bindLong(this.endKey, 3);
        Integer integer;
        try {
            // The update runs in its own transaction. endTransaction commits only if
            // setTransactionSuccessful was reached, and the statement is released on every path.
            database.beginTransaction();
            try {
                integer = stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            theWorkQuery.release(stmt);
        }
        // Number of rows the update changed.
        return integer;
    }
}
