package com.welremex.data.sync

import android.content.Intent
import android.os.Looper
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.welremex.IptvApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ProviderStub
import unnamed.ProviderSource
import unnamed.ProviderViewModel
import unnamed.ReleaseNameNormalizer
import unnamed.SyncClient
import unnamed.XtreamSource

/**
 * "Sync now" as the app runs it: SyncClient's request (SyncWorker's call) to the sync service, which
 * syncs the saved Xtream provider from its player_api.php and XMLTV guide into the database.
 */
@RunWith(RobolectricTestRunner::class)
class ProviderSyncTest {
    private val server = ProviderStub(JSONObject("""{"accounts": [{"username": "ann", "password": "secret"}],
        "live": [{"category": "News", "channels": [{"id": 101, "name": "One News", "epg": "one.news", "shows": ["Headlines"]}]},
            {"category": "Sports", "channels": [{"id": 102, "name": "Two Sport", "archive": true, "shows": ["Match"]}]},
            {"category": "Empty", "channels": []}],
        "movies": [{"category": "Films", "items": [{"id": 201, "name": "Big Film (1999)", "ext": "mkv", "rating": "7.5"}]}],
        "series": [{"category": "Drama", "items": [{"id": 301, "name": "Long Show", "plot": "A plot.", "seasons": [["Pilot"]]}]}]}"""))
    private val host = server.url.removePrefix("http://")

    @After
    fun stop() = server.close()

    @Test
    fun syncNowFillsTheDatabase() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        // IptvApp's database binds Room's multi-instance invalidation service at the start; Robolectric
        // answers that bind with no component, so that one callback fails here and is dropped.
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } catch (e: NullPointerException) {
            if (e.stackTrace.none { it.className.startsWith("androidx.room.MultiInstanceInvalidationClient") }) throw e
        }
        val provider = app.getProviders().addProvider(XtreamSource(ProviderSource.normalizeServer(host), "ann", "secret"), "Test")

        // The sync service, bound in this process as the ":sync" one is on a device.
        val service = Robolectric.setupService(SyncService::class.java)
        val intent = Intent(app, SyncService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))

        // A sync started by hand, as SyncWorker starts it; the replies come on the main looper.
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val sync = GlobalScope.async(Dispatchers.IO) { SyncClient.fetchChannelFlags(app, true, false, false) }
        while (!sync.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val outcome = runBlocking { sync.await() }
        assertEquals(emptyList<Any>(), outcome.providerFailures)

        val db = app.getDatabase()
        fun rows(sql: String): List<String> = runBlocking(Dispatchers.IO) {
            db.query(sql, arrayOf<Any?>()).use { c ->
                (0 until c.count).map { c.moveToPosition(it); (0 until c.columnCount).joinToString("|") { i -> c.getString(i) ?: "-" } }
            }
        }
        val news = ReleaseNameNormalizer.normalizeTitle("News")
        val sports = ReleaseNameNormalizer.normalizeTitle("Sports")
        // Categories without a channel are left out.
        assertEquals(listOf("${provider.id}|live|$news|News|0", "${provider.id}|live|$sports|Sports|1",
            "${provider.id}|series|${ReleaseNameNormalizer.normalizeTitle("Drama")}|Drama|0",
            "${provider.id}|vod|${ReleaseNameNormalizer.normalizeTitle("Films")}|Films|0"),
            rows("SELECT providerId, kind, normName, name, sortOrder FROM categories ORDER BY kind, sortOrder"))
        assertEquals(listOf(
            "${provider.id}:101|101|One News|$news|one.news|http://$host/live/ann/secret/101.ts|0",
            "${provider.id}:102|102|Two Sport|$sports|-|http://$host/live/ann/secret/102.ts|1",
        ), rows("SELECT uid, streamId, name, catNorm, epgChannelId, streamUrl, hasArchive FROM channels ORDER BY uid"))
        assertEquals(listOf("${provider.id}|one.news|Headlines"), rows("SELECT DISTINCT providerId, epgChannelId, title FROM programs"))
        assertEquals(listOf("${provider.id}:v201|Big Film (1999)|1999|7.5|http://$host/movie/ann/secret/201.mkv"),
            rows("SELECT uid, name, year, rating, streamUrl FROM vod"))
        assertEquals(listOf("${provider.id}:s301|301|Long Show|http://$host/images/cover/301.png|A plot."),
            rows("SELECT uid, seriesId, name, cover, plot FROM series"))
    }

    @Test
    fun addingAProviderQueuesASync() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        // A provider added from the phone page is checked, saved, then a sync by hand is queued.
        val name = ProviderViewModel(app).addProvider(XtreamSource(ProviderSource.normalizeServer(host), "ann", "secret"))
        assertEquals("127.0.0.1", name)
        val queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("welremex-sync-now").get()
        assertEquals(1, queued.size)
        assertEquals(WorkInfo.State.ENQUEUED, queued[0].state)
        assertTrue(queued[0].tags.contains(SyncWorker::class.java.name))
        // It waits two minutes and for a network.
        assertEquals(120_000L, queued[0].initialDelayMillis)
        assertEquals(NetworkType.CONNECTED, queued[0].constraints.requiredNetworkType)

        // Asked again while no sync runs, the queued one is replaced: still one.
        SyncWorker.retryPolicy.scheduleSync(app)
        val again = WorkManager.getInstance(app).getWorkInfosForUniqueWork("welremex-sync-now").get()
        assertEquals(1, again.count { it.state == WorkInfo.State.ENQUEUED })
    }
}
