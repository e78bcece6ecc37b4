/*
 * Runs two read-only Room queries against the vod table as suspend calls. Each acquires a pooled
 * RoomSQLiteQuery, binds any arguments, and hands it to CoroutinesRoom.execute with the database
 * held in handle and a fresh CancellationSignal. A VodQueryCallable reads the cursor, and its int
 * selector picks the mapping: 3 for provider counts, 1 for uid lists.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;

/**
 * The vod DAO as AppDatabase.vodDao() builds it: handle holds the database its queries run on;
 * delegate is unused. The library parts merged into it are in ImageCacheHelperLibraryParts.
 */
public final class ImageCacheHelper extends VodDao {
    public Object handle;
    public Object delegate;

    public ImageCacheHelper(Object handle, Object delegate) {
        this.handle = handle;
        this.delegate = delegate;
    }

    /**
     * Leaves handle unset; it must be assigned before either query runs, since both pass it as the
     * database.
     */
    public ImageCacheHelper() {
    }

    /**
     * Groups rows per provider, counting all films and those with a non-empty icon, where COALESCE
     * makes a null icon count as empty. Rows whose catNorm is listed under 'hidden:vod' in
     * user_lists are dropped; rows with a null catNorm are always kept.
     */
    public Object queryProviderCounts(Continuation continuation) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT v.providerId AS providerId, SUM(COALESCE(v.icon, \'\') != \'\') AS covers, COUNT(*) AS films FROM vod v\n        WHERE v.catNorm IS NULL OR NOT EXISTS (SELECT 1 FROM user_lists h WHERE h.list = \'hidden:vod\' AND h.value = v.catNorm)\n        GROUP BY v.providerId", 0);
        // The false argument runs the query outside a transaction.
        return CoroutinesRoom.execute(((DatabaseDao)this.handle), false, new CancellationSignal(), new VodQueryCallable(this, query, 3), continuation);
    }

    public Object queryUidsByProvider(long providerId, Continuation continuation) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT uid FROM vod WHERE providerId = ?", 1);
        // Binds providerId to the single placeholder; SQLite bind indexes start at 1.
        query.bindLong(1, providerId);
        return CoroutinesRoom.execute(((DatabaseDao)this.handle), false, new CancellationSignal(), new VodQueryCallable(this, query, 1), continuation);
    }
}
