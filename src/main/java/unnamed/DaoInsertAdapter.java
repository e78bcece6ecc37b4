package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts entities of one table, picked by kind: 0 categories, 1 channels, 2 recordings, 4
 * user_lists, 5 programs, 7 series, 11 vod. A row with the same primary key is replaced.
 */
public final class DaoInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public DaoInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `categories` (`providerId`,`kind`,`normName`,`name`,`sortOrder`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `channels` (`uid`,`providerId`,`streamId`,`num`,`name`,`normName`,`icon`,`catNorm`,`epgChannelId`,`streamUrl`,`hasArchive`,`guidePid`,`guideId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `recordings` (`id`,`channelName`,`programTitle`,`streamUrl`,`outputPath`,`startTime`,`endTime`,`status`) VALUES (?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `user_lists` (`list`,`value`) VALUES (?,?)";
            case 5:
                // rowId 0 is bound as NULL so that SQLite assigns the next one.
                return "INSERT OR REPLACE INTO `programs` (`rowId`,`providerId`,`epgChannelId`,`title`,`description`,`startMs`,`stopMs`,`h`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `series` (`uid`,`providerId`,`seriesId`,`name`,`cover`,`plot`,`rating`,`catNorm`,`groupKey`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `vod` (`uid`,`providerId`,`streamId`,`name`,`icon`,`catNorm`,`groupKey`,`year`,`rating`,`streamUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("No insert for kind " + this.kind);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                CategoryEntity category = (CategoryEntity) entity;
                statement.bindLong(1, category.getProviderId());
                statement.bindString(2, category.getKind());
                statement.bindString(3, category.getNormName());
                statement.bindString(4, category.getName());
                statement.bindLong(5, category.getSortOrder());
                return;
            }
            case 1: {
                ChannelEntity channel = (ChannelEntity) entity;
                statement.bindString(1, channel.getUid());
                statement.bindLong(2, channel.getProviderId());
                statement.bindLong(3, channel.getStreamId());
                bindNullable(statement, 4, channel.getNum());
                statement.bindString(5, channel.getName());
                statement.bindString(6, channel.getNormName());
                bindNullable(statement, 7, channel.getIcon());
                bindNullable(statement, 8, channel.getCatNorm());
                bindNullable(statement, 9, channel.getEpgChannelId());
                statement.bindString(10, channel.getStreamUrl());
                statement.bindLong(11, channel.getHasArchive() ? 1 : 0);
                bindNullable(statement, 12, channel.getGuidePid());
                bindNullable(statement, 13, channel.getGuideId());
                return;
            }
            case 2: {
                RecordingEntity recording = (RecordingEntity) entity;
                statement.bindString(1, recording.getId());
                statement.bindString(2, recording.getChannelName());
                statement.bindString(3, recording.getProgramTitle());
                statement.bindString(4, recording.getStreamUrl());
                statement.bindString(5, recording.getOutputPath());
                statement.bindLong(6, recording.getStartTime());
                statement.bindLong(7, recording.getEndTime());
                statement.bindString(8, recording.getStatus());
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
                statement.bindLong(1, program.getRowId());
                statement.bindLong(2, program.getProviderId());
                statement.bindString(3, program.getEpgChannelId());
                statement.bindString(4, program.getTitle());
                bindNullable(statement, 5, program.getDescription());
                statement.bindLong(6, program.getStartMs());
                statement.bindLong(7, program.getStopMs());
                statement.bindLong(8, program.getH());
                return;
            }
            case 7: {
                SeriesEntity series = (SeriesEntity) entity;
                statement.bindString(1, series.getUid());
                statement.bindLong(2, series.getProviderId());
                statement.bindLong(3, series.getSeriesId());
                statement.bindString(4, series.getName());
                bindNullable(statement, 5, series.getCover());
                bindNullable(statement, 6, series.getPlot());
                bindNullable(statement, 7, series.getRating());
                bindNullable(statement, 8, series.getCatNorm());
                bindNullable(statement, 9, series.getGroupKey());
                return;
            }
            case 11: {
                VodEntity vod = (VodEntity) entity;
                statement.bindString(1, vod.getUid());
                statement.bindLong(2, vod.getProviderId());
                statement.bindLong(3, vod.getStreamId());
                statement.bindString(4, vod.getName());
                bindNullable(statement, 5, vod.getIcon());
                bindNullable(statement, 6, vod.getCatNorm());
                bindNullable(statement, 7, vod.getGroupKey());
                bindNullable(statement, 8, vod.getYear());
                bindNullable(statement, 9, vod.getRating());
                statement.bindString(10, vod.getStreamUrl());
                return;
            }
            default:
                throw new IllegalStateException("No insert for kind " + this.kind);
        }
    }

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
