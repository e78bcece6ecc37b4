package com.welremex.data.sync

import android.content.Intent
import android.os.Looper
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.sun.net.httpserver.HttpServer
import com.welremex.IptvApp
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/player_api.php") { exchange ->
            val query = exchange.requestURI.query
            val body = when (query.substringAfter("&action=", "")) {
                "" -> """{"user_info":{"auth":1,"status":"Active"}}"""
                "get_live_categories" -> """[{"category_id":"1","category_name":"News"},""" +
                    """{"category_id":"2","category_name":"Sports"},{"category_id":"3","category_name":"Empty"}]"""
                "get_live_streams" -> """[{"num":1,"name":"One News","stream_id":101,"stream_icon":"",""" +
                    """"epg_channel_id":"one.news","category_id":"1","tv_archive":0},""" +
                    """{"num":2,"name":"Two Sport","stream_id":"102","epg_channel_id":null,"category_id":"2","tv_archive":1}]"""
                "get_vod_categories" -> """[{"category_id":"7","category_name":"Films"}]"""
                "get_vod_streams" -> """[{"stream_id":201,"name":"Big Film (1999)","category_id":"7","container_extension":"mkv","rating":"7.5"}]"""
                "get_series_categories" -> """[{"category_id":"9","category_name":"Drama"}]"""
                "get_series" -> """[{"series_id":301,"name":"Long Show","cover":"http://img/x.jpg","category_id":"9","plot":"A plot."}]"""
                else -> "[]"
            }.toByteArray()
            exchange.sendResponseHeaders(if (query.startsWith("username=ann&password=secret")) 200 else 401, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        createContext("/xmltv.php") { exchange ->
            val format = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val now = System.currentTimeMillis()
            val body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><tv><channel id=\"one.news\"/>" +
                "<programme start=\"${format.format(Date(now - 1_800_000L))}\" stop=\"${format.format(Date(now + 1_800_000L))}\" channel=\"one.news\">" +
                "<title>Headlines</title></programme></tv>").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val host = "127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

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
        assertEquals(listOf("${provider.id}|one.news|Headlines"), rows("SELECT providerId, epgChannelId, title FROM programs"))
        assertEquals(listOf("${provider.id}:v201|Big Film (1999)|1999|7.5|http://$host/movie/ann/secret/201.mkv"),
            rows("SELECT uid, name, year, rating, streamUrl FROM vod"))
        assertEquals(listOf("${provider.id}:s301|301|Long Show|http://img/x.jpg|A plot."),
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
