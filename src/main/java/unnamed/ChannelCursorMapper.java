/*
 * Turns the rows of a Room query cursor into a list of ChannelEntity objects, one per row, in
 * cursor order. The variant chosen at construction selects one of three switch branches. Every
 * branch resolves the same thirteen columns and builds the entity in the same way, so the variant
 * does not change the result. Column indexes are looked up once, before the loop, and nullable
 * columns are read through isNull checks.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

public final class ChannelCursorMapper extends AbstractCursorMapper {
    /**
     * Chosen by the creator of the mapper and read only by the switch in mapCursor.
     */
    public final int variant;

    /**
     * The query, database and string array go unchanged to the base mapper; only the variant is
     * kept here.
     */
    public ChannelCursorMapper(RoomSQLiteQuery queryStatement, RoomDatabase databaseConnection, String[] strArr, int i) {
        super(queryStatement, databaseConnection, strArr);
        this.variant = i;
    }

    /**
     * Reads from the cursor's current position to its end and does not close the cursor.
     */
    @Override
    public final ArrayList mapCursor(Cursor cursor) {
        // Variant values other than 0 and 1, negatives included, fall to the default branch.
        switch (this.variant) {
            case 0:
                {
                    // Every column is resolved before the first row is read, so a missing column
                    // throws before any entity is built.
                    int uidIndex = CursorColumns.getColumnIndexOrThrow(cursor, "uid");
                    int providerIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "providerId");
                    int streamIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "streamId");
                    int numIndex = CursorColumns.getColumnIndexOrThrow(cursor, "num");
                    int nameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "name");
                    int normNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "normName");
                    int iconIndex = CursorColumns.getColumnIndexOrThrow(cursor, "icon");
                    int catNormIndex = CursorColumns.getColumnIndexOrThrow(cursor, "catNorm");
                    int epgChannelIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int streamUrlIndex = CursorColumns.getColumnIndexOrThrow(cursor, "streamUrl");
                    int hasArchiveIndex = CursorColumns.getColumnIndexOrThrow(cursor, "hasArchive");
                    int guidePidIndex = CursorColumns.getColumnIndexOrThrow(cursor, "guidePid");
                    int guideIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "guideId");
                    // Sized from the cursor's row count, so the list does not grow while rows are
                    // added; an empty cursor gives an empty list.
                    ArrayList list = new ArrayList<>(cursor.getCount());
                    // moveToNext advances before each read, so on a fresh cursor, positioned
                    // before the first row, the loop begins at row 0.
                    while (cursor.moveToNext()) {
                        // uid, name, normName and streamUrl are read without an isNull check,
                        // unlike the optional columns.
                        String uid = cursor.getString(uidIndex);
                        long providerId = cursor.getLong(providerIdIndex);
                        long streamId = cursor.getLong(streamIdIndex);
                        // isNull is checked first so that a SQL NULL stays null rather than being
                        // read as 0 by getInt.
                        Integer num = cursor.isNull(numIndex) ? null : Integer.valueOf(cursor.getInt(numIndex));
                        String name = cursor.getString(nameIndex);
                        String normName = cursor.getString(normNameIndex);
                        String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        String catNorm = cursor.isNull(catNormIndex) ? null : cursor.getString(catNormIndex);
                        String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                        String streamUrl = cursor.getString(streamUrlIndex);
                        // Stored as an integer: 0 maps to false, and any other value, such as 1 or
                        // 2, maps to true.
                        boolean hasArchive = cursor.getInt(hasArchiveIndex) != 0;
                        // guidePid is the only nullable long and is boxed only when present.
                        Long guidePid = cursor.isNull(guidePidIndex) ? null : Long.valueOf(cursor.getLong(guidePidIndex));
                        String guideId = cursor.isNull(guideIdIndex) ? null : cursor.getString(guideIdIndex);
                        // The constructor arguments follow the order in which the columns were
                        // read.
                        list.add(new ChannelEntity(uid, providerId, streamId, num, name, normName, icon, catNorm, epgChannelId, streamUrl, hasArchive, guidePid, guideId));
                    }
                    return list;
                }
            // Resolves the same columns and builds the same entities as branch 0.
            case 1:
                {
                    // As in branch 0, a missing column throws before any row is read.
                    int uidIndex = CursorColumns.getColumnIndexOrThrow(cursor, "uid");
                    int providerIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "providerId");
                    int streamIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "streamId");
                    int numIndex = CursorColumns.getColumnIndexOrThrow(cursor, "num");
                    int nameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "name");
                    int normNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "normName");
                    int iconIndex = CursorColumns.getColumnIndexOrThrow(cursor, "icon");
                    int catNormIndex = CursorColumns.getColumnIndexOrThrow(cursor, "catNorm");
                    int epgChannelIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int streamUrlIndex = CursorColumns.getColumnIndexOrThrow(cursor, "streamUrl");
                    int hasArchiveIndex = CursorColumns.getColumnIndexOrThrow(cursor, "hasArchive");
                    int guidePidIndex = CursorColumns.getColumnIndexOrThrow(cursor, "guidePid");
                    int guideIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "guideId");
                    // Pre-sized from the row count, as in branch 0.
                    ArrayList list = new ArrayList<>(cursor.getCount());
                    // Reads each remaining row; a cursor already past its last row yields an empty
                    // list.
                    while (cursor.moveToNext()) {
                        String uid = cursor.getString(uidIndex);
                        long providerId = cursor.getLong(providerIdIndex);
                        long streamId = cursor.getLong(streamIdIndex);
                        // Nullable columns keep SQL NULL as null instead of a default number.
                        Integer num = cursor.isNull(numIndex) ? null : Integer.valueOf(cursor.getInt(numIndex));
                        String name = cursor.getString(nameIndex);
                        String normName = cursor.getString(normNameIndex);
                        String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        String catNorm = cursor.isNull(catNormIndex) ? null : cursor.getString(catNormIndex);
                        String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                        String streamUrl = cursor.getString(streamUrlIndex);
                        boolean hasArchive = cursor.getInt(hasArchiveIndex) != 0;
                        Long guidePid = cursor.isNull(guidePidIndex) ? null : Long.valueOf(cursor.getLong(guidePidIndex));
                        String guideId = cursor.isNull(guideIdIndex) ? null : cursor.getString(guideIdIndex);
                        // One entity is added per row, with arguments in column order.
                        list.add(new ChannelEntity(uid, providerId, streamId, num, name, normName, icon, catNorm, epgChannelId, streamUrl, hasArchive, guidePid, guideId));
                    }
                    return list;
                }
            // Catches every variant other than 0 and 1.
            default:
                {
                    // Same column lookup as the other branches; a missing column throws here.
                    int uidIndex = CursorColumns.getColumnIndexOrThrow(cursor, "uid");
                    int providerIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "providerId");
                    int streamIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "streamId");
                    int numIndex = CursorColumns.getColumnIndexOrThrow(cursor, "num");
                    int nameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "name");
                    int normNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "normName");
                    int iconIndex = CursorColumns.getColumnIndexOrThrow(cursor, "icon");
                    int catNormIndex = CursorColumns.getColumnIndexOrThrow(cursor, "catNorm");
                    int epgChannelIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int streamUrlIndex = CursorColumns.getColumnIndexOrThrow(cursor, "streamUrl");
                    int hasArchiveIndex = CursorColumns.getColumnIndexOrThrow(cursor, "hasArchive");
                    int guidePidIndex = CursorColumns.getColumnIndexOrThrow(cursor, "guidePid");
                    int guideIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "guideId");
                    // Sized from the cursor's row count.
                    ArrayList list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String uid = cursor.getString(uidIndex);
                        long providerId = cursor.getLong(providerIdIndex);
                        long streamId = cursor.getLong(streamIdIndex);
                        Integer num = cursor.isNull(numIndex) ? null : Integer.valueOf(cursor.getInt(numIndex));
                        String name = cursor.getString(nameIndex);
                        String normName = cursor.getString(normNameIndex);
                        String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        String catNorm = cursor.isNull(catNormIndex) ? null : cursor.getString(catNormIndex);
                        String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                        String streamUrl = cursor.getString(streamUrlIndex);
                        // A nonzero integer means the channel has an archive.
                        boolean hasArchive = cursor.getInt(hasArchiveIndex) != 0;
                        Long guidePid = cursor.isNull(guidePidIndex) ? null : Long.valueOf(cursor.getLong(guidePidIndex));
                        String guideId = cursor.isNull(guideIdIndex) ? null : cursor.getString(guideIdIndex);
                        list.add(new ChannelEntity(uid, providerId, streamId, num, name, normName, icon, catNorm, epgChannelId, streamUrl, hasArchive, guidePid, guideId));
                    }
                    // The returned list belongs to the caller; the cursor is left positioned after
                    // its last row.
                    return list;
                }
        }
    }
}
