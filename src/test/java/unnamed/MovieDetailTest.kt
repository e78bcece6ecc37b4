package unnamed

import android.view.KeyEvent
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

/**
 * From the app's start: a film's detail (vdetail) shows the provider's description
 * (get_vod_info), OK plays it (the play route asks the provider for its stream) and Back keeps
 * where it stopped; a series the provider has no episodes for says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MovieDetailTest {
    private val provider = ProviderStub(JSONObject("""{"accounts": [{"username": "ann", "password": "secret"}],
        "movies": [{"category": "Action", "items": [
            {"id": 1, "name": "Night Runner (2019)", "ext": "ts", "rating": "7.1", "genre": "Action", "minutes": 104,
             "plot": "A courier has one night to cross the city."}]}],
        "series": [{"category": "Drama", "items": [{"id": 21, "name": "Quiet Street", "plot": "Nothing yet.", "seasons": []}]}]}"""))

    private val tvs = ArrayList<VodTv>()

    @After
    fun stop() {
        tvs.forEach { it.close() }
        provider.close()
    }

    @Test
    fun aFilmsDetailShowsItsDescriptionAndOkPlaysIt() {
        val tv = VodTv(provider).also { tvs.add(it) }
        tv.syncProvider("ann", "secret")
        tv.start("vod")
        tv.waitFor { it.contains("Night Runner (2019)") }
        // From the panel over the sort bar and the alphabet bar into the list: OK opens the film.
        tv.press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(listOf("\u2605 7.1", "Night Runner (2019)"), tv.focusedTexts())
        tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
        val detail = tv.waitFor { it.contains("A courier has one night to cross the city.") }
        assertTrue(detail.toString(), detail.containsAll(listOf("Night Runner (2019)", "A courier has one night to cross the city.")))
        assertEquals("vdetail", tv.app.getSession().prefs.getString("last_route", null))
        assertEquals(listOf("Play"), tv.focusedTexts())

        // OK plays it: the player asks the provider for the film's stream.
        tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
        tv.waitFor { provider.requests.any { it.startsWith("GET /movie/ann/secret/1.ts") } }
        assertEquals("play", tv.app.getSession().prefs.getString("last_route", null))
        assertTrue(provider.requests.toString(), provider.requests.any { it.startsWith("GET /movie/ann/secret/1.ts") })
        // Back leaves the player for the detail and keeps the film's place in the watch store.
        tv.press(KeyEvent.KEYCODE_BACK)
        assertEquals("vdetail", tv.app.getSession().prefs.getString("last_route", null))
        val url = "${provider.url}/movie/ann/secret/1.ts"
        assertTrue((tv.app.getLazyHolderValue().store.value as StoreState).find(url) != null)
    }

    @Test
    fun aSeriesWithoutEpisodesSaysSo() {
        val tv = VodTv(provider).also { tvs.add(it) }
        tv.syncProvider("ann", "secret")
        tv.start("series")
        tv.waitFor { it.contains("Quiet Street") }
        tv.press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        val detail = tv.waitFor { it.contains("No episodes available.") }
        assertTrue(detail.toString(), detail.containsAll(listOf("Quiet Street", "Nothing yet.", "No episodes available.")))
    }
}
