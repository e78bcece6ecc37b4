package unnamed

import android.view.KeyEvent
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.ProviderStub

/** Settings → Categories from the app's start: a category hidden there leaves the guide, and comes back when shown again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CategoriesPageTest {
    private val provider = ProviderStub(JSONObject("""{"accounts": [{"username": "ann", "password": "secret"}],
        "live": [{"category": "News", "channels": [{"id": 1, "name": "BBC One"}, {"id": 2, "name": "Sky News"}]},
                 {"category": "Football", "channels": [{"id": 3, "name": "Eurosport"}]}]}"""))
    private val tv = VodTv(provider)

    @After
    fun tearDown() {
        tv.close()
        provider.close()
    }

    /** Whether the guide shows the channel (its row reads "number  name"). */
    private fun List<String>.channel(name: String) = any { it.endsWith("  $name") }

    @Test
    fun aCategoryHiddenInSettingsLeavesTheGuideUntilShownAgain() {
        tv.syncProvider("ann", "secret")
        tv.start("guide")
        val guide = tv.waitFor { it.channel("Eurosport") }
        assertTrue(guide.toString(), guide.channel("BBC One") && guide.channel("Sky News") && guide.channel("Eurosport"))

        openFootball()
        // OK pins it, OK again hides it.
        tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(listOf("Football", "Pinned"), tv.focusedTexts())
        tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(listOf("Football", "Hidden"), tv.focusedTexts())

        tv.start("guide")
        val shown = tv.waitFor { it.channel("BBC One") }
        assertTrue(shown.toString(), shown.channel("Sky News"))
        assertFalse(shown.toString(), shown.channel("Eurosport"))

        // OK once more shows it again.
        openFootball()
        assertEquals(listOf("Football", "Hidden"), tv.focusedTexts())
        tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(listOf("Football"), tv.focusedTexts())
        tv.start("guide")
        assertTrue(tv.waitFor { it.channel("Eurosport") }.channel("Eurosport"))
    }

    /** Settings → Categories (left to the sections, down to Categories), then right into the page and down to Football. */
    private fun openFootball() {
        tv.start("services")
        tv.waitFor { "Add a service" in it }
        tv.press(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        tv.waitFor { "Football" in it }
        tv.settle()
        tv.press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals("Football", tv.focusedTexts().first())
    }
}
