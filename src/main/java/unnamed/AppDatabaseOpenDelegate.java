/*
 * A Room open-helper delegate that keeps the database schema as three string tables: TABLES holds
 * each table's name and create statement, INDICES its indices, and COLUMNS the columns validation
 * expects. createAllTables runs every create statement, builds and runs the index statements from
 * INDICES, and records Room's identity row. dropAllTables drops each listed table and then tells
 * the database object. onValidateSchema rebuilds the expected shape of each table from COLUMNS and
 * INDICES and compares it with what the opened database holds. The three arrays must agree with
 * one another and with the create SQL, or validation reports a mismatch.
 */
package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The schema of AppDatabase: creates, drops and validates its nine tables. The columns and indices
 * are the ones the app's queries read and write.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Each entry is the table name, then its create statement. COLUMNS is read by the same
     * position, so a new table needs its column rows at the matching index in COLUMNS.
     */
    private static final String[][] TABLES = {
        {"categories", "CREATE TABLE IF NOT EXISTS `categories` (`providerId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `normName` TEXT NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`providerId`, `kind`, `normName`))"},
        {"channels", "CREATE TABLE IF NOT EXISTS `channels` (`uid` TEXT NOT NULL, `providerId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `num` INTEGER, `name` TEXT NOT NULL, `normName` TEXT NOT NULL, `icon` TEXT, `catNorm` TEXT, `epgChannelId` TEXT, `streamUrl` TEXT NOT NULL, `hasArchive` INTEGER NOT NULL, `guidePid` INTEGER, `guideId` TEXT, PRIMARY KEY(`uid`))"},
        {"vod", "CREATE TABLE IF NOT EXISTS `vod` (`uid` TEXT NOT NULL, `providerId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, `catNorm` TEXT, `groupKey` TEXT, `year` INTEGER, `rating` TEXT, `streamUrl` TEXT NOT NULL, PRIMARY KEY(`uid`))"},
        {"series", "CREATE TABLE IF NOT EXISTS `series` (`uid` TEXT NOT NULL, `providerId` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `name` TEXT NOT NULL, `cover` TEXT, `plot` TEXT, `rating` TEXT, `catNorm` TEXT, `groupKey` TEXT, PRIMARY KEY(`uid`))"},
        {"programs", "CREATE TABLE IF NOT EXISTS `programs` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerId` INTEGER NOT NULL, `epgChannelId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `startMs` INTEGER NOT NULL, `stopMs` INTEGER NOT NULL, `h` INTEGER NOT NULL)"},
        {"recordings", "CREATE TABLE IF NOT EXISTS `recordings` (`id` TEXT NOT NULL, `channelName` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `filePath` TEXT NOT NULL, `startMillis` INTEGER NOT NULL, `endMillis` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))"},
        {"playlist_episodes", "CREATE TABLE IF NOT EXISTS `playlist_episodes` (`uid` TEXT NOT NULL, `providerId` INTEGER NOT NULL, `seriesUid` TEXT NOT NULL, `season` INTEGER NOT NULL, `number` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`uid`))"},
        {"user_lists", "CREATE TABLE IF NOT EXISTS `user_lists` (`list` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`list`, `value`))"},
        {"show_meta", "CREATE TABLE IF NOT EXISTS `show_meta` (`key` TEXT NOT NULL, `cover` TEXT, `plot` TEXT, `rating` TEXT, `found` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))"},
    };

    // Table, index name, then its columns.
    private static final String[][] INDICES = {
        {"categories", "index_categories_kind", "kind"},
        {"channels", "index_channels_providerId", "providerId"},
        {"channels", "index_channels_catNorm", "catNorm"},
        {"channels", "index_channels_normName", "normName"},
        {"channels", "index_channels_epgChannelId", "epgChannelId"},
        {"channels", "index_channels_guideId", "guideId"},
        {"vod", "index_vod_providerId", "providerId"},
        {"vod", "index_vod_catNorm", "catNorm"},
        {"vod", "index_vod_groupKey", "groupKey"},
        {"series", "index_series_providerId", "providerId"},
        {"series", "index_series_catNorm", "catNorm"},
        {"series", "index_series_groupKey", "groupKey"},
        {"programs", "index_programs_providerId_epgChannelId_startMs", "providerId", "epgChannelId", "startMs"},
        {"programs", "index_programs_stopMs", "stopMs"},
        {"playlist_episodes", "index_playlist_episodes_providerId", "providerId"},
        {"playlist_episodes", "index_playlist_episodes_seriesUid", "seriesUid"},
    };

    // Column name, type, not null (1/0) and primary key position, per table in TABLES order.
    private static final String[][][] COLUMNS = {
        {{"providerId", "INTEGER", "1", "1"}, {"kind", "TEXT", "1", "2"}, {"normName", "TEXT", "1", "3"}, {"name", "TEXT", "1", "0"}, {"sortOrder", "INTEGER", "1", "0"}},
        {{"uid", "TEXT", "1", "1"}, {"providerId", "INTEGER", "1", "0"}, {"streamId", "INTEGER", "1", "0"}, {"num", "INTEGER", "0", "0"}, {"name", "TEXT", "1", "0"}, {"normName", "TEXT", "1", "0"}, {"icon", "TEXT", "0", "0"}, {"catNorm", "TEXT", "0", "0"}, {"epgChannelId", "TEXT", "0", "0"}, {"streamUrl", "TEXT", "1", "0"}, {"hasArchive", "INTEGER", "1", "0"}, {"guidePid", "INTEGER", "0", "0"}, {"guideId", "TEXT", "0", "0"}},
        {{"uid", "TEXT", "1", "1"}, {"providerId", "INTEGER", "1", "0"}, {"streamId", "INTEGER", "1", "0"}, {"name", "TEXT", "1", "0"}, {"icon", "TEXT", "0", "0"}, {"catNorm", "TEXT", "0", "0"}, {"groupKey", "TEXT", "0", "0"}, {"year", "INTEGER", "0", "0"}, {"rating", "TEXT", "0", "0"}, {"streamUrl", "TEXT", "1", "0"}},
        {{"uid", "TEXT", "1", "1"}, {"providerId", "INTEGER", "1", "0"}, {"seriesId", "INTEGER", "1", "0"}, {"name", "TEXT", "1", "0"}, {"cover", "TEXT", "0", "0"}, {"plot", "TEXT", "0", "0"}, {"rating", "TEXT", "0", "0"}, {"catNorm", "TEXT", "0", "0"}, {"groupKey", "TEXT", "0", "0"}},
        {{"rowId", "INTEGER", "1", "1"}, {"providerId", "INTEGER", "1", "0"}, {"epgChannelId", "TEXT", "1", "0"}, {"title", "TEXT", "1", "0"}, {"description", "TEXT", "0", "0"}, {"startMs", "INTEGER", "1", "0"}, {"stopMs", "INTEGER", "1", "0"}, {"h", "INTEGER", "1", "0"}},
        {{"id", "TEXT", "1", "1"}, {"channelName", "TEXT", "1", "0"}, {"title", "TEXT", "1", "0"}, {"url", "TEXT", "1", "0"}, {"filePath", "TEXT", "1", "0"}, {"startMillis", "INTEGER", "1", "0"}, {"endMillis", "INTEGER", "1", "0"}, {"status", "TEXT", "1", "0"}},
        {{"uid", "TEXT", "1", "1"}, {"providerId", "INTEGER", "1", "0"}, {"seriesUid", "TEXT", "1", "0"}, {"season", "INTEGER", "1", "0"}, {"number", "INTEGER", "1", "0"}, {"title", "TEXT", "1", "0"}, {"url", "TEXT", "1", "0"}},
        {{"list", "TEXT", "1", "1"}, {"value", "TEXT", "1", "2"}},
        {{"key", "TEXT", "1", "1"}, {"cover", "TEXT", "0", "0"}, {"plot", "TEXT", "0", "0"}, {"rating", "TEXT", "0", "0"}, {"found", "INTEGER", "1", "0"}, {"updatedAt", "INTEGER", "1", "0"}},
    };

    /**
     * Receives the created, opened and dropped callbacks from the methods below.
     */
    public final DatabaseDao database;

    public AppDatabaseOpenDelegate(DatabaseDao database) {
        // Version 1 is the schema version handed to Room's open helper.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Tables are created first, so the index statements that follow find the tables they refer
        // to.
        for (String[] table : TABLES) {
            db.execSQL(table[1]);
        }
        for (String[] index : INDICES) {
            // Everything after the table and index name is a column. For example, the programs
            // entry gives CREATE INDEX IF NOT EXISTS on `programs` with the columns `providerId`,
            // `epgChannelId` and `startMs`, in that order.
            List<String> columns = Arrays.asList(index).subList(2, index.length);
            db.execSQL("CREATE INDEX IF NOT EXISTS `" + index[1] + "` ON `" + index[0] + "` (`" + String.join("`, `", columns) + "`)");
        }
        // The master table and its single row with id 42 hold the identity hash, which Room's open
        // helper reads on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a885f96ab0216b98f9122ee644089c7c')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the tables in TABLES are dropped. SQLite removes their indices with them, and
        // room_master_table is left in place.
        for (String[] table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
        // Runs after every table is gone.
        database.onSchemaDropped(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onSchemaCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onSchemaOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's own step that removes full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // t indexes TABLES and COLUMNS together, so both arrays must list the tables in the same
        // order.
        for (int t = 0; t < TABLES.length; t++) {
            String name = TABLES[t][0];
            HashMap<String, TableInfo.Column> columns = new HashMap<>();
            for (String[] column : COLUMNS[t]) {
                // A "1" in the third field means NOT NULL. The fourth field is the column's place
                // in the primary key, 0 for none: categories has providerId 1, kind 2 and normName
                // 3. No default value is expected.
                columns.put(column[0], new TableInfo.Column(column[0], column[1], column[2].equals("1"),
                        Integer.parseInt(column[3]), null, TableInfo.CREATED_FROM_ENTITY));
            }
            HashSet<TableInfo.Index> indices = new HashSet<>();
            // Indices are picked by table name, so channels expects five and recordings expects
            // none. Each is expected to be non-unique, with its columns in the listed order.
            for (String[] index : INDICES) {
                if (index[0].equals(name)) {
                    indices.add(new TableInfo.Index(index[1], false, Arrays.asList(index).subList(2, index.length)));
                }
            }
            // The empty set means the expected table declares no foreign keys.
            TableInfo expected = new TableInfo(name, columns, new HashSet<>(), indices);
            // The actual shape is read from the opened database.
            TableInfo existing = TableInfo.read(db, name);
            // The first table that differs ends the check, and the tables after it are not
            // examined. The message holds both shapes so the difference can be read from it.
            if (!expected.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(false, name + "(" + getClass().getName() + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }
        // Every table matched.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
