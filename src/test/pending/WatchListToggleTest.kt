package unnamed

import android.view.KeyEvent
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.ProviderStub

/**
 * The watch-list toggle (ActionTask kind 2) from the app's start: MENU on a film's card in Movies
 * adds it to Favourites and says so; MENU again takes it out and says so. Waits here with the browse tests until the vod route shows the browse screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatchListToggleTest {
    private val provider = ProviderStub(JSONObject("""{"accounts": [{"username": "ann", "password": "secret"}],
        "movies": [{"category": "Action", "items": [
            {"id": 1, "name": "Night Runner (2019)", "ext": "ts"}, {"id": 2, "name": "Zero Hour (1995)", "ext": "ts"}]}]}"""))
    private val tvs = ArrayList<VodTv>()

    @After
    fun stop() {
        tvs.forEach { it.close() }
        provider.close()
    }

    @Test
    fun menuOnAFilmTogglesItInFavourites() {
        val tv = VodTv(provider).also { tvs.add(it) }
        tv.syncProvider("ann", "secret")
        tv.start("vod")
        tv.waitFor { "Night Runner (2019)" in it }
        // From the category panel into the grid, to the first film.
        for (key in listOf(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)) {
            if (tv.focusedTexts().none { it.endsWith(")") }) tv.press(key)
        }
        assertTrue(tv.focusedTexts().toString(), tv.focusedTexts().any { it.endsWith(")") })
        tv.press(KeyEvent.KEYCODE_MENU)
        assertTrue(tv.waitFor { "Added to Favourites" in it }.contains("Added to Favourites"))
        tv.press(KeyEvent.KEYCODE_MENU)
        assertTrue(tv.waitFor { "Removed from Favourites" in it }.contains("Removed from Favourites"))
    }
}
