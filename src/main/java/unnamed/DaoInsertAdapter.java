/*
 * Supplies Room's EntityInsertionAdapter with an SQL insert and a binder for one table, chosen by
 * kind. Room compiles the statement from createQuery and then calls bind once per entity. The case
 * chosen in both switches must therefore match: the entity cast, the placeholder count and the
 * bind order all follow the column list of that kind's query. Kinds without a case, such as 3, 6,
 * 9 or 10, throw IllegalStateException from either method.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts entities of one table, picked by kind: 0 categories, 1 channels, 2 recordings, 4
 * user_lists, 5 programs, 7 series, 8 show_meta, 11 vod. A row with the same primary key is
 * replaced.
 */
public final class DaoInsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Fixed for the adapter's life; it decides the table, the SQL text and how each entity is
     * cast.
     */
    public final int kind;

    /**
     * The database goes to the base class, which builds the shared statement from createQuery.
     */
    public DaoInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Each placeholder count equals its column count, so adding a column means adding a ? here
        // and a matching bind call below at the same position.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `categories` (`providerId`,`kind`,`normName`,`name`,`sortOrder`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `channels` (`uid`,`providerId`,`streamId`,`num`,`name`,`normName`,`icon`,`catNorm`,`epgChannelId`,`streamUrl`,`hasArchive`,`guidePid`,`guideId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `recordings` (`id`,`channelName`,`title`,`url`,`filePath`,`startMillis`,`endMillis`,`status`) VALUES (?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `user_lists` (`list`,`value`) VALUES (?,?)";
            case 5:
                // rowId 0 is bound as NULL so that SQLite assigns the next one.
                return "INSERT OR REPLACE INTO `programs` (`rowId`,`providerId`,`epgChannelId`,`title`,`description`,`startMs`,`stopMs`,`h`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `series` (`uid`,`providerId`,`seriesId`,`name`,`cover`,`plot`,`rating`,`catNorm`,`groupKey`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `show_meta` (`key`,`cover`,`plot`,`rating`,`found`,`updatedAt`) VALUES (?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `vod` (`uid`,`providerId`,`streamId`,`name`,`icon`,`catNorm`,`groupKey`,`year`,`rating`,`streamUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("No insert for kind " + this.kind);
        }
    }

    /**
     * Placeholder indexes are 1-based and follow the column order of the matching query. A
     * non-nullable field is bound directly, and a nullable one goes through bindNullable.
     */
    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if the entity does not belong to this
                // adapter's kind.
                CategoryEntity category = (CategoryEntity) entity;
                statement.bindLong(1, category.providerId);
                statement.bindString(2, category.kind);
                statement.bindString(3, category.normName);
                statement.bindString(4, category.name);
                statement.bindLong(5, category.sortOrder);
                return;
            }
            // Fields such as num, icon and the guide ids may be null and go through bindNullable,
            // while uid, name, normName and streamUrl are bound as strings directly.
            case 1: {
                ChannelEntity channel = (ChannelEntity) entity;
                statement.bindString(1, channel.uid);
                statement.bindLong(2, channel.providerId);
                statement.bindLong(3, channel.streamId);
                bindNullable(statement, 4, channel.num);
                statement.bindString(5, channel.name);
                statement.bindString(6, channel.normName);
                bindNullable(statement, 7, channel.icon);
                bindNullable(statement, 8, channel.catNorm);
                bindNullable(statement, 9, channel.epgChannelId);
                statement.bindString(10, channel.streamUrl);
                // Booleans become 1 or 0, since SQLite has no boolean type; a channel with an
                // archive stores hasArchive as 1.
                statement.bindLong(11, channel.hasArchive ? 1 : 0);
                bindNullable(statement, 12, channel.guidePid);
                bindNullable(statement, 13, channel.guideId);
                return;
            }
            // bindString rejects null, so each of these string fields must be set.
            case 2: {
                RecordingEntity recording = (RecordingEntity) entity;
                statement.bindString(1, recording.id);
                statement.bindString(2, recording.channelName);
                statement.bindString(3, recording.title);
                statement.bindString(4, recording.url);
                statement.bindString(5, recording.filePath);
                statement.bindLong(6, recording.startMillis);
                statement.bindLong(7, recording.endMillis);
                statement.bindString(8, recording.status);
                return;
            }
            case 4: {
                UserListEntry entry = (UserListEntry) entity;
                statement.bindString(1, entry.list);
                statement.bindString(2, entry.value);
                return;
            }
            case 5: {
                ProgramEntity program = (ProgramEntity) entity;
                // A program whose rowId is already set, say 42, replaces row 42; one left at 0 is
                // stored as a new row.
                statement.bindLong(1, program.rowId);
                statement.bindLong(2, program.providerId);
                statement.bindString(3, program.epgChannelId);
                statement.bindString(4, program.title);
                bindNullable(statement, 5, program.description);
                statement.bindLong(6, program.startMs);
                statement.bindLong(7, program.stopMs);
                statement.bindLong(8, program.h);
                return;
            }
            case 7: {
                SeriesEntity series = (SeriesEntity) entity;
                statement.bindString(1, series.uid);
                statement.bindLong(2, series.providerId);
                statement.bindLong(3, series.seriesId);
                statement.bindString(4, series.name);
                bindNullable(statement, 5, series.cover);
                bindNullable(statement, 6, series.plot);
                bindNullable(statement, 7, series.rating);
                bindNullable(statement, 8, series.catNorm);
                bindNullable(statement, 9, series.groupKey);
                return;
            }
            case 8: {
                ShowMeta meta = (ShowMeta) entity;
                statement.bindString(1, meta.key);
                bindNullable(statement, 2, meta.cover);
                bindNullable(statement, 3, meta.plot);
                bindNullable(statement, 4, meta.rating);
                // The field resolved fills the found column, as 1 or 0.
                statement.bindLong(5, meta.resolved ? 1 : 0);
                statement.bindLong(6, meta.updatedAt);
                return;
            }
            case 11: {
                VodEntity vod = (VodEntity) entity;
                statement.bindString(1, vod.uid);
                statement.bindLong(2, vod.providerId);
                statement.bindLong(3, vod.streamId);
                statement.bindString(4, vod.name);
                bindNullable(statement, 5, vod.icon);
                bindNullable(statement, 6, vod.catNorm);
                bindNullable(statement, 7, vod.groupKey);
                bindNullable(statement, 8, vod.year);
                bindNullable(statement, 9, vod.rating);
                statement.bindString(10, vod.streamUrl);
                return;
            }
            // Room builds the statement before binding, so for these kinds createQuery has already
            // thrown.
            default:
                throw new IllegalStateException("No insert for kind " + this.kind);
        }
    }

    /**
     * Picks the bind call from the runtime type. Null binds SQL NULL and a String binds text.
     * Anything else is cast to Number and bound as a long through longValue, so a fractional
     * number loses its fraction (2.5 binds as 2), and a value of another type throws
     * ClassCastException.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof String) {
            statement.bindString(index, (String) value);
        } else {
            statement.bindLong(index, ((Number) value).longValue());
        }
    }
}
