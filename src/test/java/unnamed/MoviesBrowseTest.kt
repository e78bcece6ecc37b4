package unnamed

import android.view.KeyEvent
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.ProviderStub

/**
 * From the app's start: Movies (the vod route) lists the provider's films (the Xtream
 * stand-in, synced as the app syncs it) by category, A–Z; Top rated and a year range change the
 * list; a letter of the alphabet bar sends the focus to the first film from that letter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoviesBrowseTest {
    private val provider = ProviderStub(JSONObject("""{"accounts": [{"username": "ann", "password": "secret"}],
        "movies": [{"category": "Action", "items": [
            {"id": 1, "name": "Night Runner (2019)", "ext": "ts", "rating": "7.1"},
            {"id": 2, "name": "Iron Harbour (2021)", "ext": "ts", "rating": "6.4"},
            {"id": 3, "name": "Zero Hour (1995)", "ext": "ts", "rating": "8.0"}]},
          {"category": "Comedy", "items": [
            {"id": 4, "name": "Wrong Wedding (2016)", "ext": "ts", "rating": "5.9"},
            {"id": 5, "name": "Apple Pie Summer (2003)", "ext": "ts", "rating": "6.8"}]}]}"""))

    private val tvs = ArrayList<VodTv>()

    @After
    fun stop() {
        tvs.forEach { it.close() }
        provider.close()
    }

    @Test
    fun moviesByCategorySortYearAndLetter() {
        val tv = VodTv(provider).also { tvs.add(it) }
        tv.syncProvider("ann", "secret")
        tv.start("vod")
        val films = { tv.texts().filter { it.endsWith(")") } }
        tv.waitFor { it.contains("Night Runner (2019)") }
        assertEquals(listOf("Apple Pie Summer (2003)", "Iron Harbour (2021)", "Night Runner (2019)", "Wrong Wedding (2016)",
            "Zero Hour (1995)"), films())

        // The category panel has the focus (All): down to Comedy, OK shows its films.
        assertEquals(listOf("All"), tv.focusedTexts())
        tv.press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(listOf("Comedy"), tv.focusedTexts())
        tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
        tv.waitFor { !it.contains("Night Runner (2019)") }
        assertEquals(listOf("Apple Pie Summer (2003)", "Wrong Wedding (2016)"), films())

        // Back to All, then the sort bar: Top rated puts the best rated first.
        tv.press(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP)
        assertEquals(listOf("All"), tv.focusedTexts())
        tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
        tv.waitFor { it.contains("Night Runner (2019)") }
        tv.press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(listOf("Top rated"), tv.focusedTexts())
        tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
        tv.waitFor { films().firstOrNull() == "Zero Hour (1995)" }
        assertEquals(listOf("Zero Hour (1995)", "Night Runner (2019)", "Apple Pie Summer (2003)", "Iron Harbour (2021)",
            "Wrong Wedding (2016)"), films())

        // The year picker: the 2010s keep two films.
        tv.press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)
        val picker = tv.waitFor { it.contains("Show films from") }
        assertEquals(true, picker.contains("2010s   \u00b7   2"))
        tv.press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(listOf("2010s   \u00b7   2"), tv.focusedTexts())
        tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
        tv.waitFor { !it.contains("Zero Hour (1995)") }
        assertEquals(listOf("Night Runner (2019)", "Wrong Wedding (2016)"), films())
        assertEquals(true, tv.texts().contains("Year: 2010s"))
    }

    @Test
    fun aLetterSendsTheFocusToItsFirstFilm() {
        val tv = VodTv(provider).also { tvs.add(it) }
        tv.syncProvider("ann", "secret")
        tv.start("vod")
        tv.waitFor { it.contains("Night Runner (2019)") }
        // From the panel to the sort bar, down to the alphabet bar (its middle letter), along to N.
        tv.press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(listOf("G"), tv.focusedTexts())
        tv.press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT,
            KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(listOf("N"), tv.focusedTexts())
        // OK jumps; down goes into the list at the first film from N.
        tv.press(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(listOf("\u2605 7.1", "Night Runner (2019)"), tv.focusedTexts())
    }
}
