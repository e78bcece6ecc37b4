package unnamed

import com.welremex.IptvApp
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.AccountStub
import stubs.Stub

/**
 * Cross-TV sync as the app's start sets it up (IptvApp.onCreate: the collections, Loader.sync on
 * the account api, the launches that follow the account and the collections), against the account
 * stand-in: a favourite made on this TV reaches the account, and one another TV made reaches this TV.
 */
@RunWith(RobolectricTestRunner::class)
class CrossTvSyncTest {
    private val service = AccountStub(Stub.data("account").put("poll_seconds", 1))
    private val http = OkHttpClient()

    @After
    fun stop() {
        AppState.accountStateShared.value = null
        AppState.account = null
        service.close()
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }

    private fun post(path: String, body: JSONObject, token: String? = null): JSONObject {
        val request = Request.Builder().url(service.url + path).post(body.toString().toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        return http.newCall(request.build()).execute().use { JSONObject(it.body!!.string().ifEmpty { "{}" }) }
    }

    /** Another TV of the account, linked as the phone approves it: its access token. */
    private fun otherTv(): String {
        val start = post("/tv/link/start", JSONObject().put("device_id", "tv-2"))
        assertTrue(service.approve(start.getString("user_code")))
        return post("/tv/link/poll", JSONObject().put("device_code", start.getString("device_code"))).getString("access_token")
    }

    @Test
    fun favouritesTravelBothWays() {
        RuntimeEnvironment.getApplication() as IptvApp
        // The app the sync was set up for (once per process, by the first start) links to the account.
        val app = VodGroupCache.app
        app.getSharedPreferences("welremex_account", 0).edit().putString(TvAccountRepository.BASE_URL, service.url).commit()
        val account = TvAccountRepository(app)
        runBlocking {
            val start = account.startLink()
            assertTrue(service.approve(start.userCode))
            assertEquals("linked", account.awaitLink(start).status)
            AppState.accountStateShared.value = ConnectedStatus(account.profile(), System.currentTimeMillis())
        }

        // A favourite made here reaches the account a moment later.
        app.getFavorites().toggle("ch-1")
        waitFor("the push") { service.requests.any { it.startsWith("POST /tv/sync") && it.contains("\"ch-1\"") } }
        waitFor("the sync's end") { SyncStore.status.value is SyncDone }

        // A list another TV changed reaches this TV with the next sync ("Sync now").
        post("/tv/sync", JSONObject("""{"changes":[{"collection":"fav_channel","key":"ch-2","value":{},"deleted":false}]}"""), otherTv())
        VodGroupCache.launchRefresh()
        waitFor("the other TV's favourite") { "ch-2" in app.getFavorites().keys() }
        assertTrue("ch-1" in app.getFavorites().keys())
    }
}
