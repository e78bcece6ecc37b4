package unnamed;

import androidx.room.migration.Migration;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The schema migrations AppDatabase is opened with. The schema is at its first version, so there
 * is no path to migrate yet; an older file is dropped and recreated.
 */
public final class Migrations {
    public static final Lazy<Migration[]> ALL = LazyKt.lazy(() -> new Migration[0]);

    private Migrations() {
    }
}
