/*
 * Collects database settings in public fields and lists, then build copies them onto
 * Room.databaseBuilder for klass and name and returns the database Room creates. The fields are
 * read only when build runs, so they must be set before that call; unset ones leave Room's own
 * defaults in place.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A Room database builder whose settings the code sets as fields; build hands them to the real
 * Room builder. journalMode counts from 1 (1 automatic, 2 truncate, 3 write-ahead logging), 0 for
 * none set.
 */
public final class DatabaseBuilder {
    public final Context context;
    public final Class<? extends DatabaseDao> klass;
    public final String name;
    public final List<RoomDatabase.Callback> callbacks = new ArrayList<>();
    public final List<Migration> migrations = new ArrayList<>();
    public SupportSQLiteOpenHelper.Factory defaults;
    public boolean requireMigration = true;
    public boolean allowDestructiveMigration;
    public Intent multiInstanceInvalidationIntent;
    public int journalMode;

    public DatabaseBuilder(Context context, Class<? extends DatabaseDao> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    /**
     * Appends in the given order; nothing is removed or deduplicated here.
     */
    public void addMigrations(Migration... migrations) {
        for (Migration migration : migrations) {
            this.migrations.add(migration);
        }
    }

    public DatabaseDao build() {
        RoomDatabase.Builder<? extends DatabaseDao> builder = Room.databaseBuilder(context, klass, name);
        builder.addMigrations(migrations.toArray(new Migration[0]));
        // A null factory leaves Room to choose its own open helper.
        if (defaults != null) {
            builder.openHelperFactory(defaults);
        }
        // allowDestructiveMigration is read only while requireMigration stays true; once
        // requireMigration is false, it has no further effect.
        if (!requireMigration) {
            // Room sets both together: no migration path drops the file, on upgrade and on
            // downgrade.
            builder.fallbackToDestructiveMigration();
        } else if (allowDestructiveMigration) {
            builder.fallbackToDestructiveMigrationOnDowngrade();
        }
        // Callbacks are registered in list order.
        for (RoomDatabase.Callback callback : callbacks) {
            builder.addCallback(callback);
        }
        if (multiInstanceInvalidationIntent != null) {
            builder.setMultiInstanceInvalidationServiceIntent(multiInstanceInvalidationIntent);
        }
        if (journalMode != 0) {
            // journalMode 3 picks values()[2], write-ahead logging; a value outside 1 to 3 throws
            // ArrayIndexOutOfBoundsException.
            builder.setJournalMode(RoomDatabase.JournalMode.values()[journalMode - 1]);
        }
        return builder.build();
    }
}
