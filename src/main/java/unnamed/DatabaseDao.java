package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The app's Room database type, under the names its DAOs call: b, c, q and k are
 * assertNotMainThread, beginTransaction, setTransactionSuccessful and endTransaction, and d
 * compiles a statement.
 */
public abstract class DatabaseDao extends RoomDatabase {

    public final void b() {
        assertNotMainThread();
    }

    public final void c() {
        beginTransaction();
    }

    public final void q() {
        setTransactionSuccessful();
    }

    public final void k() {
        endTransaction();
    }

    public final SupportSQLiteStatement d(String sql) {
        return compileStatement(sql);
    }

    /** The schema delegate reports a newly created database to the callbacks. */
    public final void onSchemaCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** The schema delegate hands over the opened database, as Room's generated code does. */
    public final void onSchemaOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** The schema delegate dropped every table for a destructive migration. */
    public final void onSchemaDropped(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }
}
