package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Mode 0 deletes series rows by uid with one SQL statement. Any other mode hands the uids to
 * secondaryHolder.
 */
public final class DeleteSeriesCallable implements Callable {
    public final Loader helper;
    public final List uids;
    public final int mode;

    public DeleteSeriesCallable(Loader loader, List uids, int mode) {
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
                pi0.b(this.uids.size(), postLike);
                String sql = postLike.append(")").toString();
                lG statement = ((cm0)this.helper.database).d(sql);
                Iterator iterator = this.uids.iterator();
                // Bind indexes start at 1, not 0. Three uids bind to positions 1, 2 and 3,
                // matching the list built inside "IN (...)".
                int i = 1;
                while(iterator.hasNext()) {
                    Object object = iterator.next();
                    statement.s(i, ((String)object));
                    i = 1 + i;
                }
                cm0 database = (cm0)this.helper.database;
                database.c();
                // c(), q() and k() bracket the write. k() runs in finally, even when the statement
                // throws before q() is reached.
                try {
                    statement.f();
                    database.q();
                }
                finally {
                    database.k();
                }
                return EG0.a;
            }
            default: {
                cm0 database = (cm0)this.helper.database;
                database.c();
                try {
                    ((Ei)this.helper.secondaryHolder).l(this.uids);
                    database.q();
                }
                finally {
                    database.k();
                }
                return EG0.a;
            }
        }
    }

}
