/*
 * Runs one prepared Room query when call() is invoked and turns the cursor rows into a result
 * whose shape depends on kind: a list of first-column strings for 0, 1, 2, 6 and 7, a single
 * ChannelEntity or null for 3, a list of ChannelEntity for 4, 5 and 8 to 12, an Integer for 14, a
 * Boolean for 15, a list of ProviderCounts for 16, and a list of ChannelRecord for 13, 17, 18 and
 * every other value. The constructor only stores the DAO, the statement and the kind. call()
 * switches on kind and either reads the cursor inline or hands off to one of the private loaders.
 * Every path queries through dao.database and reads all the rows it needs before its finally block
 * runs.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one of several channel queries, chosen by {@code kind}, and always closes the cursor
 * and releases the statement afterwards.
 */
public final class ChannelQueryCallable implements Callable {
    /**
     * Selects the branch in call(). Values 0 to 18 each have their own case, and any other value,
     * negative or above 18, takes the default ChannelRecord path.
     */
    public final int kind;
    /**
     * Only its database field is used, cast to DatabaseDao on every query, so that field must hold
     * a DatabaseDao or the cast fails before any row is read.
     */
    public final ChannelDao dao;
    /**
     * Handed over by the caller. Each branch of call() releases it in a finally block after the
     * cursor is closed, whether the rows were read or an exception was thrown while reading them.
     */
    public final RoomSQLiteQuery statement;

    /**
     * The parameter order (dao, statement, kind) differs from the field order, so callers must
     * pass the kind last.
     */
    public ChannelQueryCallable(ChannelDao dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Used for kind 11. It looks up the thirteen ChannelEntity columns by name once, then builds
     * one entity per row in cursor order. A cursor with no rows yields an empty list, never null.
     */
    private Object loadChannels() {
        Cursor cursor = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
        try {
            // The indexes come from column names, not positions, so the SELECT may list these
            // columns in any order as long as each name is present.
            int uidIndex = CursorColumns.columnIndex(cursor, "uid");
            int providerIdIndex = CursorColumns.columnIndex(cursor, "providerId");
            int streamIdIndex = CursorColumns.columnIndex(cursor, "streamId");
            int numIndex = CursorColumns.columnIndex(cursor, "num");
            int nameIndex = CursorColumns.columnIndex(cursor, "name");
            int normNameIndex = CursorColumns.columnIndex(cursor, "normName");
            int iconIndex = CursorColumns.columnIndex(cursor, "icon");
            int catNormIndex = CursorColumns.columnIndex(cursor, "catNorm");
            int epgChannelIdIndex = CursorColumns.columnIndex(cursor, "epgChannelId");
            int streamUrlIndex = CursorColumns.columnIndex(cursor, "streamUrl");
            int hasArchiveIndex = CursorColumns.columnIndex(cursor, "hasArchive");
            int guidePidIndex = CursorColumns.columnIndex(cursor, "guidePid");
            int guideIdIndex = CursorColumns.columnIndex(cursor, "guideId");
            // The list is presized to the row count so it does not grow while filling. For 0 rows
            // the capacity is 0 and the empty list is returned.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String uid = cursor.getString(uidIndex);
                long providerId = cursor.getLong(providerIdIndex);
                long streamId = cursor.getLong(streamIdIndex);
                // num, icon, catNorm, epgChannelId, guidePid and guideId are checked with isNull
                // first so that a SQL NULL becomes a Java null. uid, name, normName, streamUrl and
                // the two ids are read without that check.
                Integer num = cursor.isNull(numIndex) ? null : Integer.valueOf(cursor.getInt(numIndex));
                String name = cursor.getString(nameIndex);
                String normName = cursor.getString(normNameIndex);
                String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                String catNorm = cursor.isNull(catNormIndex) ? null : cursor.getString(catNormIndex);
                String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                String streamUrl = cursor.getString(streamUrlIndex);
                // The flag is stored as an integer, and any nonzero value counts as true: 1 or 2
                // give true, 0 gives false.
                boolean hasArchive = cursor.getInt(hasArchiveIndex) != 0;
                Long guidePid = cursor.isNull(guidePidIndex) ? null : Long.valueOf(cursor.getLong(guidePidIndex));
                String guideId = cursor.isNull(guideIdIndex) ? null : cursor.getString(guideIdIndex);
                // The constructor arguments follow the same order as the name lookups above, so
                // adding a column means changing both places together.
                list.add(new ChannelEntity(uid, providerId, streamId, num, name, normName, icon, catNorm, epgChannelId, streamUrl, hasArchive, guidePid, guideId));
            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Used for kind 12. It reads the same thirteen named columns into ChannelEntity objects in the
     * same way as loadChannels, one entity per row, and returns an empty list when there are no
     * rows.
     */
    private Object loadChannelList() {
        Cursor cursor = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
        try {
            int uidIndex = CursorColumns.columnIndex(cursor, "uid");
            int providerIdIndex = CursorColumns.columnIndex(cursor, "providerId");
            int streamIdIndex = CursorColumns.columnIndex(cursor, "streamId");
            int numIndex = CursorColumns.columnIndex(cursor, "num");
            int nameIndex = CursorColumns.columnIndex(cursor, "name");
            int normNameIndex = CursorColumns.columnIndex(cursor, "normName");
            int iconIndex = CursorColumns.columnIndex(cursor, "icon");
            int catNormIndex = CursorColumns.columnIndex(cursor, "catNorm");
            int epgChannelIdIndex = CursorColumns.columnIndex(cursor, "epgChannelId");
            int streamUrlIndex = CursorColumns.columnIndex(cursor, "streamUrl");
            int hasArchiveIndex = CursorColumns.columnIndex(cursor, "hasArchive");
            int guidePidIndex = CursorColumns.columnIndex(cursor, "guidePid");
            int guideIdIndex = CursorColumns.columnIndex(cursor, "guideId");
            ArrayList list = new ArrayList(cursor.getCount());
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
                boolean hasArchive = cursor.getInt(hasArchiveIndex) != 0;
                Long guidePid = cursor.isNull(guidePidIndex) ? null : Long.valueOf(cursor.getLong(guidePidIndex));
                String guideId = cursor.isNull(guideIdIndex) ? null : cursor.getString(guideIdIndex);
                list.add(new ChannelEntity(uid, providerId, streamId, num, name, normName, icon, catNorm, epgChannelId, streamUrl, hasArchive, guidePid, guideId));
            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Used for kind 13. It reads columns by position 0 to 6, not by name, so the SELECT must list
     * them in exactly the order the ChannelRecord constructor expects.
     */
    private Object loadChannelRecords() {
        Cursor cursor = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
        try {
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Positions 0, 1 and 2 are read without a null check. Positions 3 to 6 become Java
                // null when the column is NULL.
                String first = cursor.getString(0);
                long second = cursor.getLong(1);
                String third = cursor.getString(2);
                String fourth = cursor.isNull(3) ? null : cursor.getString(3);
                String fifth = cursor.isNull(4) ? null : cursor.getString(4);
                // Position 5 is boxed into a Long only when present, so a NULL stays distinct from
                // the value 0.
                Long sixth = cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5));
                String seventh = cursor.isNull(6) ? null : cursor.getString(6);
                list.add(new ChannelRecord(first, second, third, fourth, fifth, sixth, seventh));
            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Maps every row to a ProviderCounts from four positional columns, for kind 16.
     */
    private Object loadEpgRecords() {
        // The four columns are read by position, so the SELECT order decides which value lands in
        // which ProviderCounts argument.
        Cursor cursor = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
        try {
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // None of the four columns is checked for NULL. For example, the row (7, 3, 5, 2)
                // becomes ProviderCounts(3, 5, 2, 7).
                long first = cursor.getLong(0);
                int second = cursor.getInt(1);
                int third = cursor.getInt(2);
                int fourth = cursor.getInt(3);
                // ProviderCounts takes column 0 as its last argument, not its first. Columns 1 to 3 go
                // first in order, so a change to the SELECT or to the constructor must keep this
                // order.
                list.add(new ProviderCounts(second, third, fourth, first));
            }
            // An empty result gives an empty list, since the loop never runs.
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Used for kind 17. It reads positions 0 to 6 into ChannelRecord exactly as loadChannelRecords
     * does, so both depend on the same column order.
     */
    private Object loadChannelRecordList() {
        Cursor cursor = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
        try {
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String first = cursor.getString(0);
                long second = cursor.getLong(1);
                String third = cursor.getString(2);
                String fourth = cursor.isNull(3) ? null : cursor.getString(3);
                String fifth = cursor.isNull(4) ? null : cursor.getString(4);
                Long sixth = cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5));
                String seventh = cursor.isNull(6) ? null : cursor.getString(6);
                list.add(new ChannelRecord(first, second, third, fourth, fifth, sixth, seventh));
            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Used for kind 18. It has the same positional ChannelRecord mapping as loadChannelRecords and
     * loadChannelRecordList.
     */
    private Object loadChannelRecordsAgain() {
        Cursor cursor = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
        try {
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String first = cursor.getString(0);
                long second = cursor.getLong(1);
                String third = cursor.getString(2);
                String fourth = cursor.isNull(3) ? null : cursor.getString(3);
                String fifth = cursor.isNull(4) ? null : cursor.getString(4);
                Long sixth = cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5));
                String seventh = cursor.isNull(6) ? null : cursor.getString(6);
                list.add(new ChannelRecord(first, second, third, fourth, fifth, sixth, seventh));
            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Each case returns from inside its try block, so the finally cleanup runs after the result is
     * built and before the caller receives it.
     */
    @Override
    public final Object call() {
        // Cases written without braces share one scope for their declarations, which is why each
        // inline cursor has its own name (cursor, cursor2 and so on). The list variables live
        // inside separate try blocks and can reuse one name.
        switch (kind) {
            // Kinds 0, 1, 2, 6 and 7 all collect column 0 of each row as a string.
            case 0:
        android.database.Cursor cursor = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
        try {
            java.util.List list = new java.util.ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only column 0 is read, so any further columns in the SELECT are ignored.
                list.add(cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
        
            // Same as kind 0: one string per row from column 0.
            case 1:
        android.database.Cursor cursor2 = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
        try {
            java.util.List list = new java.util.ArrayList(cursor2.getCount());
            while (cursor2.moveToNext()) {
                list.add(cursor2.getString(0));
            }
            return list;
        } finally {
            cursor2.close();
            statement.release();
        }
        
            // Same as kind 0: one string per row from column 0.
            case 2:
        android.database.Cursor cursor3 = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
        try {
            java.util.List list = new java.util.ArrayList(cursor3.getCount());
            while (cursor3.moveToNext()) {
                list.add(cursor3.getString(0));
            }
            return list;
        } finally {
            cursor3.close();
            statement.release();
        }
        
            // Kind 3 maps at most one row to a ChannelEntity, using the same named columns as the
            // list loaders.
            case 3:
        android.database.Cursor cursor4 = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
        try {
            int i5 = CursorColumns.columnIndex(cursor4, "uid");
            int i6 = CursorColumns.columnIndex(cursor4, "providerId");
            int i7 = CursorColumns.columnIndex(cursor4, "streamId");
            int i8 = CursorColumns.columnIndex(cursor4, "num");
            int i9 = CursorColumns.columnIndex(cursor4, "name");
            int i10 = CursorColumns.columnIndex(cursor4, "normName");
            int i11 = CursorColumns.columnIndex(cursor4, "icon");
            int i12 = CursorColumns.columnIndex(cursor4, "catNorm");
            int i13 = CursorColumns.columnIndex(cursor4, "epgChannelId");
            int i14 = CursorColumns.columnIndex(cursor4, "streamUrl");
            int i15 = CursorColumns.columnIndex(cursor4, "hasArchive");
            int i16 = CursorColumns.columnIndex(cursor4, "guidePid");
            int i17 = CursorColumns.columnIndex(cursor4, "guideId");
            // This stays null when moveToFirst finds no row, so kind 3 returns null for an empty
            // result rather than throwing.
            ChannelEntity channelEntity = null;
            // Only the first row is read. Any later rows are ignored.
            if (cursor4.moveToFirst()) {
                String string = cursor4.getString(i5);
                long j5 = cursor4.getLong(i6);
                long j6 = cursor4.getLong(i7);
                Integer num = cursor4.isNull(i8) ? null : Integer.valueOf(cursor4.getInt(i8));
                String string2 = cursor4.getString(i9);
                String string3 = cursor4.getString(i10);
                String string4 = cursor4.isNull(i11) ? null : cursor4.getString(i11);
                String string5 = cursor4.isNull(i12) ? null : cursor4.getString(i12);
                String string6 = cursor4.isNull(i13) ? null : cursor4.getString(i13);
                String string7 = cursor4.getString(i14);
                boolean z = cursor4.getInt(i15) != 0;
                Long valueOf = cursor4.isNull(i16) ? null : Long.valueOf(cursor4.getLong(i16));
                // guideId is filled with an if rather than a ternary, but the effect is the same:
                // a NULL column leaves it null.
                String guideId = null;
                if (!cursor4.isNull(i17)) {
                    guideId = cursor4.getString(i17);
                }
                channelEntity = new ChannelEntity(string, j5, j6, num, string2, string3, string4, string5, string6, string7, z, valueOf, guideId);
            }
            return channelEntity;
        } finally {
            cursor4.close();
            statement.release();
        }
        
            // Kind 4 builds a full ChannelEntity list from named columns, the same mapping as
            // loadChannels.
            case 4:
        android.database.Cursor cursor5 = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
        try {
            int i18 = CursorColumns.columnIndex(cursor5, "uid");
            int i19 = CursorColumns.columnIndex(cursor5, "providerId");
            int i20 = CursorColumns.columnIndex(cursor5, "streamId");
            int i21 = CursorColumns.columnIndex(cursor5, "num");
            int i22 = CursorColumns.columnIndex(cursor5, "name");
            int i23 = CursorColumns.columnIndex(cursor5, "normName");
            int i24 = CursorColumns.columnIndex(cursor5, "icon");
            int i25 = CursorColumns.columnIndex(cursor5, "catNorm");
            int i26 = CursorColumns.columnIndex(cursor5, "epgChannelId");
            int i27 = CursorColumns.columnIndex(cursor5, "streamUrl");
            int i28 = CursorColumns.columnIndex(cursor5, "hasArchive");
            int i29 = CursorColumns.columnIndex(cursor5, "guidePid");
            // Despite its name, this local only holds the guideId column index and is used only as
            // the guideId argument below.
            int MutableState = CursorColumns.columnIndex(cursor5, "guideId");
            java.util.ArrayList arrayList = new java.util.ArrayList(cursor5.getCount());
            while (cursor5.moveToNext()) {
                String string8 = cursor5.getString(i18);
                long j7 = cursor5.getLong(i19);
                long j8 = cursor5.getLong(i20);
                Integer valueOf2 = cursor5.isNull(i21) ? null : Integer.valueOf(cursor5.getInt(i21));
                String string9 = cursor5.getString(i22);
                String string10 = cursor5.getString(i23);
                String string11 = cursor5.isNull(i24) ? null : cursor5.getString(i24);
                String string12 = cursor5.isNull(i25) ? null : cursor5.getString(i25);
                String string13 = cursor5.isNull(i26) ? null : cursor5.getString(i26);
                String string14 = cursor5.getString(i27);
                boolean z2 = cursor5.getInt(i28) != 0;
                Long valueOf3 = cursor5.isNull(i29) ? null : Long.valueOf(cursor5.getLong(i29));
                String string15 = cursor5.isNull(MutableState) ? null : cursor5.getString(MutableState);
                arrayList.add(new ChannelEntity(string8, j7, j8, valueOf2, string9, string10, string11, string12, string13, string14, z2, valueOf3, string15));
            }
            return arrayList;
        } finally {
            cursor5.close();
            statement.release();
        }
        
            // Kind 5 uses the same named-column ChannelEntity list mapping as kind 4.
            case 5:
        android.database.Cursor cursor6 = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
        try {
            int i31 = CursorColumns.columnIndex(cursor6, "uid");
            int i32 = CursorColumns.columnIndex(cursor6, "providerId");
            int i33 = CursorColumns.columnIndex(cursor6, "streamId");
            int i34 = CursorColumns.columnIndex(cursor6, "num");
            int i35 = CursorColumns.columnIndex(cursor6, "name");
            int i36 = CursorColumns.columnIndex(cursor6, "normName");
            int i37 = CursorColumns.columnIndex(cursor6, "icon");
            int i38 = CursorColumns.columnIndex(cursor6, "catNorm");
            int i39 = CursorColumns.columnIndex(cursor6, "epgChannelId");
            int i40 = CursorColumns.columnIndex(cursor6, "streamUrl");
            int i41 = CursorColumns.columnIndex(cursor6, "hasArchive");
            int i42 = CursorColumns.columnIndex(cursor6, "guidePid");
            int i43 = CursorColumns.columnIndex(cursor6, "guideId");
            java.util.ArrayList arrayList2 = new java.util.ArrayList(cursor6.getCount());
            while (cursor6.moveToNext()) {
                String string16 = cursor6.getString(i31);
                long j9 = cursor6.getLong(i32);
                long j10 = cursor6.getLong(i33);
                Integer valueOf4 = cursor6.isNull(i34) ? null : Integer.valueOf(cursor6.getInt(i34));
                String string17 = cursor6.getString(i35);
                String string18 = cursor6.getString(i36);
                String string19 = cursor6.isNull(i37) ? null : cursor6.getString(i37);
                String string20 = cursor6.isNull(i38) ? null : cursor6.getString(i38);
                String string21 = cursor6.isNull(i39) ? null : cursor6.getString(i39);
                String string22 = cursor6.getString(i40);
                boolean z3 = cursor6.getInt(i41) != 0;
                Long valueOf5 = cursor6.isNull(i42) ? null : Long.valueOf(cursor6.getLong(i42));
                String string23 = cursor6.isNull(i43) ? null : cursor6.getString(i43);
                arrayList2.add(new ChannelEntity(string16, j9, j10, valueOf4, string17, string18, string19, string20, string21, string22, z3, valueOf5, string23));
            }
            return arrayList2;
        } finally {
            cursor6.close();
            statement.release();
        }
        
            // Same as kind 0: one string per row from column 0.
            case 6:
        android.database.Cursor cursor7 = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
        try {
            java.util.List list = new java.util.ArrayList(cursor7.getCount());
            while (cursor7.moveToNext()) {
                list.add(cursor7.getString(0));
            }
            return list;
        } finally {
            cursor7.close();
            statement.release();
        }
        
            // Same as kind 0: one string per row from column 0.
            case 7:
        android.database.Cursor cursor8 = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
        try {
            java.util.List list = new java.util.ArrayList(cursor8.getCount());
            while (cursor8.moveToNext()) {
                list.add(cursor8.getString(0));
            }
            return list;
        } finally {
            cursor8.close();
            statement.release();
        }
        
            // Kind 8 uses the same named-column ChannelEntity list mapping as kind 4.
            case 8:
        android.database.Cursor cursor9 = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
        try {
            int i44 = CursorColumns.columnIndex(cursor9, "uid");
            int i45 = CursorColumns.columnIndex(cursor9, "providerId");
            int i46 = CursorColumns.columnIndex(cursor9, "streamId");
            int i47 = CursorColumns.columnIndex(cursor9, "num");
            int i48 = CursorColumns.columnIndex(cursor9, "name");
            int i49 = CursorColumns.columnIndex(cursor9, "normName");
            int i50 = CursorColumns.columnIndex(cursor9, "icon");
            int i51 = CursorColumns.columnIndex(cursor9, "catNorm");
            int i52 = CursorColumns.columnIndex(cursor9, "epgChannelId");
            int i53 = CursorColumns.columnIndex(cursor9, "streamUrl");
            int i54 = CursorColumns.columnIndex(cursor9, "hasArchive");
            int i55 = CursorColumns.columnIndex(cursor9, "guidePid");
            int i56 = CursorColumns.columnIndex(cursor9, "guideId");
            java.util.ArrayList arrayList3 = new java.util.ArrayList(cursor9.getCount());
            while (cursor9.moveToNext()) {
                String string24 = cursor9.getString(i44);
                long j11 = cursor9.getLong(i45);
                long j12 = cursor9.getLong(i46);
                Integer valueOf6 = cursor9.isNull(i47) ? null : Integer.valueOf(cursor9.getInt(i47));
                String string25 = cursor9.getString(i48);
                String string26 = cursor9.getString(i49);
                String string27 = cursor9.isNull(i50) ? null : cursor9.getString(i50);
                String string28 = cursor9.isNull(i51) ? null : cursor9.getString(i51);
                String string29 = cursor9.isNull(i52) ? null : cursor9.getString(i52);
                String string30 = cursor9.getString(i53);
                boolean z4 = cursor9.getInt(i54) != 0;
                Long valueOf7 = cursor9.isNull(i55) ? null : Long.valueOf(cursor9.getLong(i55));
                String string31 = cursor9.isNull(i56) ? null : cursor9.getString(i56);
                arrayList3.add(new ChannelEntity(string24, j11, j12, valueOf6, string25, string26, string27, string28, string29, string30, z4, valueOf7, string31));
            }
            return arrayList3;
        } finally {
            cursor9.close();
            statement.release();
        }
        
            // Kind 9 uses the same named-column ChannelEntity list mapping as kind 4.
            case 9:
        android.database.Cursor cursor10 = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
        try {
            int i57 = CursorColumns.columnIndex(cursor10, "uid");
            int i58 = CursorColumns.columnIndex(cursor10, "providerId");
            int i59 = CursorColumns.columnIndex(cursor10, "streamId");
            int i60 = CursorColumns.columnIndex(cursor10, "num");
            int i61 = CursorColumns.columnIndex(cursor10, "name");
            int i62 = CursorColumns.columnIndex(cursor10, "normName");
            int i63 = CursorColumns.columnIndex(cursor10, "icon");
            int i64 = CursorColumns.columnIndex(cursor10, "catNorm");
            int i65 = CursorColumns.columnIndex(cursor10, "epgChannelId");
            int i66 = CursorColumns.columnIndex(cursor10, "streamUrl");
            int i67 = CursorColumns.columnIndex(cursor10, "hasArchive");
            int i68 = CursorColumns.columnIndex(cursor10, "guidePid");
            int i69 = CursorColumns.columnIndex(cursor10, "guideId");
            java.util.ArrayList arrayList4 = new java.util.ArrayList(cursor10.getCount());
            while (cursor10.moveToNext()) {
                String string32 = cursor10.getString(i57);
                long j13 = cursor10.getLong(i58);
                long j14 = cursor10.getLong(i59);
                Integer valueOf8 = cursor10.isNull(i60) ? null : Integer.valueOf(cursor10.getInt(i60));
                String string33 = cursor10.getString(i61);
                String string34 = cursor10.getString(i62);
                String string35 = cursor10.isNull(i63) ? null : cursor10.getString(i63);
                String string36 = cursor10.isNull(i64) ? null : cursor10.getString(i64);
                String string37 = cursor10.isNull(i65) ? null : cursor10.getString(i65);
                String string38 = cursor10.getString(i66);
                boolean z5 = cursor10.getInt(i67) != 0;
                Long valueOf9 = cursor10.isNull(i68) ? null : Long.valueOf(cursor10.getLong(i68));
                String string39 = cursor10.isNull(i69) ? null : cursor10.getString(i69);
                arrayList4.add(new ChannelEntity(string32, j13, j14, valueOf8, string33, string34, string35, string36, string37, string38, z5, valueOf9, string39));
            }
            return arrayList4;
        } finally {
            cursor10.close();
            statement.release();
        }
        
            // Kind 10 uses the same named-column ChannelEntity list mapping as kind 4.
            case 10:
        android.database.Cursor cursor11 = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
        try {
            int i70 = CursorColumns.columnIndex(cursor11, "uid");
            int i71 = CursorColumns.columnIndex(cursor11, "providerId");
            int i72 = CursorColumns.columnIndex(cursor11, "streamId");
            int i73 = CursorColumns.columnIndex(cursor11, "num");
            int i74 = CursorColumns.columnIndex(cursor11, "name");
            int i75 = CursorColumns.columnIndex(cursor11, "normName");
            int i76 = CursorColumns.columnIndex(cursor11, "icon");
            int i77 = CursorColumns.columnIndex(cursor11, "catNorm");
            int i78 = CursorColumns.columnIndex(cursor11, "epgChannelId");
            int i79 = CursorColumns.columnIndex(cursor11, "streamUrl");
            int i80 = CursorColumns.columnIndex(cursor11, "hasArchive");
            int i81 = CursorColumns.columnIndex(cursor11, "guidePid");
            int i82 = CursorColumns.columnIndex(cursor11, "guideId");
            java.util.ArrayList arrayList5 = new java.util.ArrayList(cursor11.getCount());
            while (cursor11.moveToNext()) {
                String string40 = cursor11.getString(i70);
                long j15 = cursor11.getLong(i71);
                long j16 = cursor11.getLong(i72);
                Integer valueOf10 = cursor11.isNull(i73) ? null : Integer.valueOf(cursor11.getInt(i73));
                String string41 = cursor11.getString(i74);
                String string42 = cursor11.getString(i75);
                String string43 = cursor11.isNull(i76) ? null : cursor11.getString(i76);
                String string44 = cursor11.isNull(i77) ? null : cursor11.getString(i77);
                String string45 = cursor11.isNull(i78) ? null : cursor11.getString(i78);
                String string46 = cursor11.getString(i79);
                boolean z6 = cursor11.getInt(i80) != 0;
                Long valueOf11 = cursor11.isNull(i81) ? null : Long.valueOf(cursor11.getLong(i81));
                String string47 = cursor11.isNull(i82) ? null : cursor11.getString(i82);
                arrayList5.add(new ChannelEntity(string40, j15, j16, valueOf10, string41, string42, string43, string44, string45, string46, z6, valueOf11, string47));
            }
            return arrayList5;
        } finally {
            cursor11.close();
            statement.release();
        }
        
            // Kinds 11 to 13 hand off to private loaders, and each of those closes and releases on
            // its own.
            case 11:
                return loadChannels();
            case 12:
                return loadChannelList();
            case 13:
                return loadChannelRecords();
            case 14:
        // Kind 14 returns column 0 of the first row as an Integer.
        android.database.Cursor cursor12 = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
        try {
            // With no row the result is 0, not null. A first row holding 42 returns 42, and later
            // rows are not read.
            return cursor12.moveToFirst() ? Integer.valueOf(cursor12.getInt(0)) : Integer.valueOf(0);
        } finally {
            cursor12.close();
            statement.release();
        }
        
            // The braces give this case its own scope, so its cursor can use the short name c.
            case 15: {
                android.database.Cursor c = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
                try {
                    // Any nonzero integer in column 0 of the first row means true: 1 or 5 give
                    // TRUE, 0 gives FALSE. An empty result also gives FALSE.
                    return c.moveToFirst() ? Boolean.valueOf(c.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    c.close();
                    statement.release();
                }
            }
            // Kind 16 is the only path that produces ProviderCounts.
            case 16:
                return loadEpgRecords();
            // Kinds 17 and 18 go to loaders that share the positional ChannelRecord mapping.
            case 17: return loadChannelRecordList();
            case 18: return loadChannelRecordsAgain();
            // Reached for any kind not listed above, including negative values and anything from
            // 19 up. It maps rows by position into ChannelRecord, the same way as kind 13.
            default: {
                Cursor cursor13 = ComparatorFactory.query((DatabaseDao) dao.database, statement, false);
                try {
                    // Presized to the row count, so an empty cursor returns an empty list.
                    ArrayList list = new ArrayList(cursor13.getCount());
                    while (cursor13.moveToNext()) {
                        String first = cursor13.getString(0);
                        long second = cursor13.getLong(1);
                        String third = cursor13.getString(2);
                        // Positions 3 to 6 may be NULL and map to Java null. Positions 0 to 2 are
                        // read directly.
                        String fourth = cursor13.isNull(3) ? null : cursor13.getString(3);
                        String fifth = cursor13.isNull(4) ? null : cursor13.getString(4);
                        Long sixth = cursor13.isNull(5) ? null : Long.valueOf(cursor13.getLong(5));
                        String seventh = cursor13.isNull(6) ? null : cursor13.getString(6);
                        list.add(new ChannelRecord(first, second, third, fourth, fifth, sixth, seventh));
                    }
                    return list;
                } finally {
                    // The cleanup runs here as well, so the default path leaves the statement
                    // released like every numbered case.
                    cursor13.close();
                    statement.release();
                }
            }
        }
    }
}
