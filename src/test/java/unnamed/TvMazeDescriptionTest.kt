/*
 * Drives the whole app against a local Xtream provider and a local TVMaze server and checks which
 * search queries reach TVMaze. Traffic is rerouted by replacing the shared HttpClients.client with
 * a copy that carries a rewriting interceptor. stop puts the saved client back, closes every TV a
 * test opened and closes both servers. The first test goes through sync, launch, remote keys and
 * the detail page, while the second calls TitleResolver directly.
 */
package unnamed

import android.view.KeyEvent
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.ProviderStub
import stubs.Stub
import stubs.TvMazeStub

/**
 * From the app's start: for a film the provider gives no description, its detail looks the
 * film up at TVMaze (the TVMaze stand-in, which the app's HTTP client reaches for api.tvmaze.com)
 * by its title without the year. (The match itself goes through ReleaseNameNormalizer.normalizeKey,
 * whose hidden patterns are blank, so no search resolves: the description stays the provider's.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TvMazeDescriptionTest {
    private val provider = ProviderStub(JSONObject("""{"accounts": [{"username": "ann", "password": "secret"}],
        "movies": [{"category": "Drama", "items": [{"id": 7, "name": "Harbour Lights (2019)", "ext": "ts", "rating": "8.1"}]}]}"""))
    private val tvmaze = TvMazeStub(Stub.data("tvmaze"))
    /**
     * Captured before any test swaps the global client, so stop can restore the original and later
     * tests do not inherit the redirect.
     */
    private val client: OkHttpClient = HttpClients.client

    /**
     * Each TV a test builds is kept here so stop closes it even when an assertion fails midway.
     */
    private val tvs = ArrayList<VodTv>()

    @After
    fun stop() {
        tvs.forEach { it.close() }
        HttpClients.client = client
        provider.close()
        tvmaze.close()
    }

    private fun sendTvMazeToTheStub() {
        val local = tvmaze.url.toHttpUrl()
        HttpClients.client = client.newBuilder().addInterceptor(Interceptor { chain ->
            var url = chain.request().url
            if (url.host == "api.tvmaze.com") url = url.newBuilder().scheme("http").host(local.host).port(local.port).build()
            // Any host other than the local loopback fails with an IOException, so no request in
            // this test can reach the network.
            if (url.host != "127.0.0.1") throw IOException("${url.host} is not on this machine")
            chain.proceed(chain.request().newBuilder().url(url).build())
        }).build()
    }

    @Test
    fun aFilmWithoutADescriptionIsLookedUpAtTvMaze() {
        sendTvMazeToTheStub()
        val tv = VodTv(provider).also { tvs.add(it) }
        tv.syncProvider("ann", "secret")
        tv.start("vod")
        tv.waitFor { it.contains("Harbour Lights (2019)") }
        // Moves from the category list to the film and opens it; the next assertion checks that
        // the detail page shows Play.
        tv.press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        tv.waitFor { tvmaze.requests.isNotEmpty() }
        assertTrue(tv.texts().toString(), tv.texts().containsAll(listOf("Harbour Lights (2019)", "Play")))
        // Exactly one search, with the trailing " (2019)" removed from the title and the space
        // percent-encoded.
        assertEquals(listOf("GET /search/shows?q=Harbour%20Lights"), tvmaze.requests.toList())
    }

    @Test
    fun aCountryCodeAtTheEndIsCutFromTheTitleForTheSecondSearch() {
        sendTvMazeToTheStub()
        // resolve runs on the calling thread here, so both requests are already recorded when the
        // next line checks them.
        TitleResolver("shameless us", "Shameless US", null).resolve(Unit)
        // The full title is searched first; the second search drops the trailing country code
        // "US".
        assertEquals(listOf("GET /search/shows?q=Shameless%20US", "GET /search/shows?q=Shameless"), tvmaze.requests.toList())
    }
}
