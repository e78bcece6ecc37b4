/*
 * Opens the app's Room database under Robolectric, checks its stored schema hash, and round-trips
 * channel, programme and VOD rows through the DAOs and the queries the app runs. The tests share
 * one instance through AppDatabase.cache, so each uses its own provider ids or cleans up its rows,
 * and the version test swaps the shared instance out and restores it.
 */
package com.welremex.data.db

import android.app.Application
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ChannelEntity
import unnamed.ChannelQueryCallable
import unnamed.ProgramEntity
import unnamed.ProviderCoverCount
import unnamed.VodEntity
import unnamed.replaceUserLists

/**
 * The database opens on the Room runtime; channels and programmes go in through the DAOs and come
 * back through the app's own queries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    /**
     * A channel for provider 1 whose number fills both numeric fields and whose lowercased name
     * fills the second text field; the rest is fixed or null.
     */
    private fun channel(uid: String, num: Int, name: String, category: String, epgId: String) =
        ChannelEntity(uid, 1, num.toLong(), num, name, name.lowercase(), null, category, epgId, "http://localhost/$uid.ts", false, null, null)

    @Test
    fun channelsAndProgrammesRoundTrip() = runBlocking {
        val db = AppDatabase.cache.getDatabase(RuntimeEnvironment.getApplication())
        db.query("SELECT identity_hash FROM room_master_table WHERE id = 42", null).use { cursor ->
            cursor.moveToFirst()
            // Room's identity hash follows the entities and indexes, so this fails first when the
            // schema changes without this value being updated.
            assertEquals("a885f96ab0216b98f9122ee644089c7c", cursor.getString(0))
        }

        val channels = db.channelDao()
        channels.insertAll(listOf(channel("1:2", 2, "Sky News", "news", "sky.uk"), channel("1:1", 1, "BBC One", "news", "bbc1.uk"),
            channel("1:3", 3, "Eurosport", "sports", "euro.uk")))
        // A category's uids, by the query and mapping ChannelUidLoader runs.
        val byCategory = RoomSQLiteQuery.acquire("SELECT uid FROM channels c WHERE c.catNorm = ? ORDER BY c.num, c.name", 1)
        byCategory.bindString(1, "news")
        // Inserted as 2, 1, 3, the news rows come back as 1:1 then 1:2 because the query orders by
        // num, and Eurosport drops out by its category.
        assertEquals(listOf("1:1", "1:2"), CoroutinesRoom.execute(channels.database, false, CancellationSignal(), ChannelQueryCallable(channels, byCategory, 1)))
        assertEquals(channel("1:3", 3, "Eurosport", "sports", "euro.uk"), channels.findByUid("1:3"))

        val hour = 3_600_000L
        withContext(Dispatchers.IO) {
            db.programDao().insertAll(listOf(
                ProgramEntity(1, "bbc1.uk", "Breakfast", null, 6 * hour, 9 * hour, 0),
                ProgramEntity(1, "bbc1.uk", "Morning Live", "Magazine", 9 * hour, 10 * hour, 0),
                ProgramEntity(1, "bbc1.uk", "News at One", null, 13 * hour, 14 * hour, 0),
                ProgramEntity(1, "sky.uk", "Sunrise", null, 6 * hour, 9 * hour, 0)))
        }
        // The 8h to 12h window keeps overlapping programmes: Breakfast (6h to 9h) runs into it and
        // Morning Live (9h to 10h) lies inside, while News at One starts at 13h and Sunrise is
        // another channel.
        val window = db.programDao().getProgramsBetween(1, "bbc1.uk", 8 * hour, 12 * hour)
        assertEquals(listOf("Breakfast", "Morning Live"), window.map { it.title })
    }

    @Test
    fun vodCountsPerProviderLeaveOutHiddenCategories() = runBlocking {
        val db = AppDatabase.cache.getDatabase(RuntimeEnvironment.getApplication())
        fun film(uid: String, providerId: Long, icon: String?, category: String?) =
            VodEntity(uid, providerId, 1, uid, icon, category, uid, null, null, "http://localhost/$uid.mp4")
        db.vodDao().insertAll(listOf(film("907:a", 907, "http://localhost/a.jpg", "drama"), film("907:b", 907, "", "drama"),
            film("907:c", 907, "http://localhost/c.jpg", "adult"), film("907:d", 907, null, null),
            film("908:a", 908, "http://localhost/e.jpg", "adult")))
        // With adult hidden, 907's film c drops out, leaving a, b and d, the 3; of those only a
        // has a non-empty icon, the 1. 908's only film is hidden, so it gets no row at all.
        replaceUserLists(db.getUserDao(), "hidden:vod", listOf("adult"))
        // Other tests share the database: only these two providers' rows are looked at.
        assertEquals(listOf(ProviderCoverCount(907, 1, 3)), db.vodDao().queryProviderCounts().filter { it.providerId >= 907 })
        // The uid list ignores hidden categories: c is still returned.
        assertEquals(listOf("907:a", "907:b", "907:c", "907:d"), db.vodDao().queryUidsByProvider(907).sorted())
        // The hidden list and these rows are reset so later tests sharing the database see
        // neither.
        replaceUserLists(db.getUserDao(), "hidden:vod", emptyList())
        db.openHelper.writableDatabase.execSQL("DELETE FROM vod WHERE providerId IN (907, 908)")
    }

    @Test
    fun aFileAtAnotherVersionIsRecreatedNotFatal() {
        val app = RuntimeEnvironment.getApplication()
        // The shared instance is set aside and put back in finally, so later tests keep using it
        // whatever happens here.
        val shared = AppDatabase.instance
        AppDatabase.instance = null
        try {
            // A file left by a later schema version, holding a row: with no migration path the
            // app still opens, on a fresh schema.
            app.openOrCreateDatabase("mediaapp.db", 0, null).use {
                it.execSQL("CREATE TABLE user_lists (list TEXT NOT NULL, value TEXT NOT NULL, PRIMARY KEY(list, value))")
                it.execSQL("INSERT INTO user_lists VALUES ('favourites', '1:1')")
                it.version = 2
            }
            val db = AppDatabase.cache.getDatabase(app)
            db.query("SELECT COUNT(*) FROM user_lists", null).use { cursor ->
                assertTrue(cursor.moveToFirst())
                // The favourites row is gone and the version reads 1: the file at version 2 was
                // rebuilt empty instead of failing the open.
                assertEquals(0, cursor.getInt(0))
            }
            assertEquals(1, db.openHelper.readableDatabase.version)
        } finally {
            AppDatabase.instance = shared
        }
    }
}
