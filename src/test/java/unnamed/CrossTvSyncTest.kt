package unnamed

import com.sun.net.httpserver.HttpServer
import com.welremex.IptvApp
import com.welremex.data.account.TvProfile
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Cross-TV sync as the app's start sets it up (IptvApp.onCreate: the collections, Loader.sync on
 * the account api, the launches that follow the account and the collections), against a local
 * account service: a favourite made on this TV is pushed, and one another TV made arrives here.
 */
@RunWith(RobolectricTestRunner::class)
class CrossTvSyncTest {
    private val pushed = CopyOnWriteArrayList<JSONObject>()

    /** What the next pull answers: the changes after the TV's cursor. */
    @Volatile
    private var remote = """{"changes":[],"cursor":1}"""

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/tv/sync") { exchange ->
            val body = if (exchange.requestMethod == "POST") {
                pushed.add(JSONObject(exchange.requestBody.readBytes().decodeToString()))
                "{}"
            } else {
                remote
            }
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() {
        AppState.accountStateShared.value = null
        AppState.account = null
        server.stop(0)
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }

    @Test
    fun favouritesTravelBothWays() {
        RuntimeEnvironment.getApplication() as IptvApp
        // The app the sync was set up for (once per process, by the first start).
        val app = VodGroupCache.app
        app.getSharedPreferences("welremex_account", 0).edit()
            .putString(TvAccountRepository.BASE_URL, "http://127.0.0.1:${server.address.port}")
            .putString("access_token", "A1").commit()
        AppState.account = TvAccountRepository(app)
        AppState.accountStateShared.value = ConnectedStatus(TvProfile(username = "ann"), System.currentTimeMillis())

        // A favourite made here is sent a moment later.
        app.getFavorites().toggle("ch-1")
        waitFor("the push") { pushed.isNotEmpty() }
        val changes = pushed[0].getJSONArray("changes")
        val change = (0 until changes.length()).map { changes.getJSONObject(it) }.single { it.getString("key") == "ch-1" }
        assertEquals("fav_channel", change.getString("collection"))
        assertEquals(false, change.getBoolean("deleted"))
        waitFor("the sync's end") { SyncStore.status.value is SyncDone }

        // A list changed on another TV arrives with the next sync ("Sync now").
        remote = """{"changes":[{"collection":"fav_channel","key":"ch-2","value":{},"deleted":false}],"cursor":2}"""
        VodGroupCache.launchRefresh()
        waitFor("the remote favourite") { "ch-2" in app.getFavorites().keys() }
        assertTrue("ch-1" in app.getFavorites().keys())
    }
}
