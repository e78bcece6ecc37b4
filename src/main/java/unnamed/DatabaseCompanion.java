package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.welremex.data.db.AppDatabase;

/**
 * AppDatabase's companion: hands out the one shared database. The first caller builds it on the
 * Room runtime from the application context, as DummyComponents.getDatabase does.
 */
public final class DatabaseCompanion {
    public final int kind;

    public DatabaseCompanion(int kind) {
        this.kind = kind;
    }

    public AppDatabase getInstance(Context context) {
        AppDatabase instance = AppDatabase.instance;
        if (instance == null) {
            synchronized (this) {
                instance = AppDatabase.instance;
                if (instance == null) {
                    // Without a migration path the database is dropped and recreated. The ":sync"
                    // process opens the same file, so invalidations cross processes.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "mediaapp.db")
                            .fallbackToDestructiveMigration()
                            .enableMultiInstanceInvalidation()
                            .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                            .build();
                    AppDatabase.instance = instance;
                }
            }
        }
        return instance;
    }
}
