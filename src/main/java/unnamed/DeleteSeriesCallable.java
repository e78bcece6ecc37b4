/*
 * Performs one database write chosen by mode, then returns Unit. Both paths read the SeriesDao's
 * database and the same uid list. Both follow one order: call c, do the write, call q only if the
 * write returned, and call k in a finally block.
 */
package unnamed;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Mode 0 deletes series rows by uid with one SQL statement. Any other mode hands the list to
 * the insert adapter.
 */
public final class DeleteSeriesCallable implements Callable {
    public final SeriesDao helper;
    public final List uids;
    public final int mode;

    public DeleteSeriesCallable(SeriesDao loader, List uids, int mode) {
        this.mode = mode;
        this.helper = loader;
        this.uids = uids;
    }

    @Override
    public final Object call() {
        switch(this.mode) {
            case 0: {
                StringBuilder postLike = new StringBuilder();
                postLike.append("DELETE FROM series WHERE uid IN (");
                // There is one placeholder per uid, so two uids give "DELETE FROM series WHERE uid
                // IN (?,?)".
                StringUtil.appendPlaceholders(postLike, this.uids.size());
                String sql = postLike.append(")").toString();
                // The statement is built and all its values are bound before c is called, so only
                // the execution falls between c and k.
                SupportSQLiteStatement statement = ((DatabaseDao)this.helper.database).d(sql);
                Iterator iterator = this.uids.iterator();
                // SQLite bind indexes start at 1, so the first uid binds to index 1 and the third
                // to index 3.
                int i = 1;
                while(iterator.hasNext()) {
                    Object object = iterator.next();
                    // Every element must be a String; any other type makes this cast throw before
                    // c is ever called.
                    statement.bindString(i, ((String)object));
                    i = 1 + i;
                }
                DatabaseDao database = (DatabaseDao)this.helper.database;
                database.c();
                try {
                    statement.executeUpdateDelete();
                    // If executeUpdateDelete throws, q is skipped but the finally block still
                    // calls k.
                    database.q();
                }
                finally {
                    database.k();
                }
                return Unit.INSTANCE;
            }
            default: {
                DatabaseDao database = (DatabaseDao)this.helper.database;
                database.c();
                try {
                    ((DaoInsertAdapter)this.helper.insertAdapter).insert(this.uids);
                    // q is reached only when insert returns normally; a throwing insert goes
                    // straight to k.
                    database.q();
                }
                finally {
                    database.k();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
