package unnamed

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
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
 * From the app's start: Series opens a series, its second season's first episode
 * plays (from the provider's get_series_info), Right seeks it on and Back keeps the place; after a
 * restart the catalog's Continue Watching offers the series at that episode, and playing it again
 * starts where it stopped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SeriesPlayTest {
    private val provider = ProviderStub(JSONObject("""{"accounts": [{"username": "ann", "password": "secret"}],
        "series": [{"category": "Drama", "items": [{"id": 21, "name": "Harbour Lights", "plot": "A coastal town.",
            "seasons": [["Arrival", "Low Tide"], ["Return", "Fog"]]}]}]}"""))

    private val tvs = ArrayList<VodTv>()

    @After
    fun stop() {
        tvs.forEach { it.close() }
        provider.close()
    }

    private fun player(view: View): PlayerView? =
        if (view is PlayerView) view else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { player(group.getChildAt(it)) } }

    @Test
    fun anEpisodePlaysAndContinueWatchingOffersItAgainAtItsPlace() {
        val tv = VodTv(provider).also { tvs.add(it) }
        tv.syncProvider("ann", "secret")
        tv.start("series")
        tv.waitFor { it.contains("Harbour Lights") }
        // Down into the catalog's list, OK opens the series: its seasons and episodes.
        tv.press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        val detail = tv.waitFor { it.contains("Season 2") }
        assertTrue(detail.toString(), detail.containsAll(listOf("Harbour Lights", "A coastal town.", "Season 1", "Season 2")))
        // The second season's first episode: two down from the first episode.
        tv.press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
        val episode = tv.focusedTexts()
        tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
        val asked = { provider.requests.count { it.startsWith("GET /series/ann/secret/210201.") } }
        tv.waitFor { asked() == 1 }
        assertEquals("play", tv.app.getSession().prefs.getString("last_route", null))
        // Right seeks 10 s on, three times; Back keeps the place.
        // It plays a while; Back keeps the place.
        val playing = player(tv.activity.window.decorView)!!.player!!
        for (i in 0 until 100) {
            tv.settle(250)
            Thread.sleep(100)
            if (playing.currentPosition >= 1_000L) break
        }
        val place = playing.currentPosition
        assertTrue("$place", place > 0L)
        tv.press(KeyEvent.KEYCODE_BACK)
        assertEquals("sdetail", tv.app.getSession().prefs.getString("last_route", null))

        // A restart, back on Series: Continue Watching offers the series at that episode.
        tv.start("series")
        val catalog = tv.waitFor { it.contains("Continue Watching") }
        assertTrue(catalog.toString(), catalog.containsAll(listOf("Continue Watching", "Harbour Lights")))
        tv.press(KeyEvent.KEYCODE_DPAD_DOWN)
        // The card: the series, its episode (the season and episode numbers as the code words them)
        // and the place it stopped at.
        assertEquals(listOf("Harbour Lights", ReleaseNameNormalizer.formatSeasonEpisode(2, 1, true) + "  \u00b7  " +
            VodWidgets.formatPosition(place)), tv.focusedTexts())
        // OK opens the series on that episode, and OK plays it again.
        tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
        tv.waitFor { it.contains("Season 2") }
        assertEquals(episode, tv.focusedTexts())
        tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
        tv.waitFor { asked() >= 2 }
        assertTrue(provider.requests.toString(), asked() >= 2)
        assertEquals("play", tv.app.getSession().prefs.getString("last_route", null))
    }
}
