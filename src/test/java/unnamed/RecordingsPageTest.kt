/*
 * Seeds a finished recording, a TS file plus a recordings row pointing at it, before the app
 * starts, so the Recordings page finds both on its first load. Key presses then walk from the
 * services route to the page, play the file and delete it. The player is found by walking the
 * activity's view tree for a PlayerView, and each step waits on the visible texts or focus.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.welremex.data.db.AppDatabase
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import stubs.TsStream

/**
 * Settings → Recordings from the app's start: the page lists a recording (its title, channel and
 * start, its length, done), OK on Watch plays its file, and Delete pressed twice removes file and row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordingsPageTest {
    /**
     * The recording's stream URL below uses the live path of channel 101 for this account.
     */
    private val provider = ProviderStub(JSONObject("""{"accounts": [{"username": "ann", "password": "secret"}],
        "live": [{"category": "News", "channels": [{"id": 101, "name": "News 24", "epg": "news.uk", "shows": ["Headlines"]}]}]}"""))
    /**
     * JUnit makes a new instance for each test, so every test gets its own provider and TV.
     */
    private val tv = VodTv(provider)

    @After
    fun tearDown() {
        // The TV closes before the provider it talks to.
        tv.close()
        provider.close()
    }

    /** The player on screen (the play route's PlayerView), if any. */
    private fun player(view: View): Player? = when (view) {
        is PlayerView -> view.player
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { player(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theRecordingsPageListsPlaysAndDeletesARecording() {
        tv.syncProvider("ann", "secret")
        // A recorded programme: two seconds of the channel's stream in its file.
        val file = File(tv.app.filesDir, "recordings/rec-1.ts").apply { parentFile!!.mkdirs() }
        // The anonymous stream stops TsStream by throwing once the file passes 20,000 bytes; that
        // IOException is swallowed. The check runs before each write, so the file ends a little
        // over the cap: at 19,900 bytes a 300-byte write still goes through, making 20,200, and
        // the next write throws.
        FileOutputStream(file).use { out ->
            try {
                TsStream(object : java.io.OutputStream() {
                    // Single-byte writes go through the array write, so the cap covers both.
                    override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)
                    override fun write(b: ByteArray, off: Int, len: Int) {
                        if (file.length() > 20_000) throw IOException("enough")
                        out.write(b, off, len)
                    }
                }, 1).run()
            } catch (_: IOException) {
            }
        }
        // The end is 95 minutes after the start, which the page shows as "1h 35m"; the status
        // "done" shows as "Ready".
        val start = 1_700_000_000_000L
        val recording = RecordingEntity("rec-1", "News 24", "Evening news", "${provider.url}/live/ann/secret/101.ts", file.path,
            start, start + 95 * 60_000L, "done")
        // This is the same cached database the app reads, so the page sees the inserted row.
        val dao = AppDatabase.cache.getDatabase(tv.app).recordingDao()
        runBlocking { dao.insert(recording) }

        tv.start("services")
        tv.waitFor { "Add a service" in it }
        tv.press(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        val shown = tv.waitFor { "Evening news" in it }
        // Built with the app's own TimeFormatter, so the expected text follows the same time zone
        // and locale.
        val when_ = TimeFormatter.formatDate(start) + " " + TimeFormatter.formatTime(start)
        assertTrue(shown.toString(), shown.containsAll(listOf("Evening news", "News 24  ·  $when_", "1h 35m", "Ready", "▶  Watch", "Delete")))

        // Right goes to the storage choice, down to the recording's Watch; OK plays the file.
        tv.press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN)
        tv.waitFor { "▶  Watch" in tv.focusedTexts() }
        assertEquals(tv.texts().toString(), listOf("▶  Watch"), tv.focusedTexts())
        tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // Waits until a PlayerView anywhere under the decor view holds a player in STATE_READY.
        tv.waitFor { player(tv.activity.window.decorView)?.playbackState == Player.STATE_READY }
        val player = player(tv.activity.window.decorView)!!
        assertEquals("play", tv.app.getSession().prefs.getString("last_route", null))
        assertEquals("file://${file.path}", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(Player.STATE_READY, player.playbackState)

        // Back on the page (the focus on its section), Delete asks once more, then removes file and row.
        tv.press(KeyEvent.KEYCODE_BACK)
        tv.waitFor { "Delete" in it }
        // After Back the focus is on the section, so Right, Down, Right reach the recording's
        // Delete.
        tv.press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(listOf("Delete"), tv.focusedTexts())
        // The first OK only asks for confirmation; the file and row stay until the second.
        tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(tv.texts().toString(), "Press again to delete" in tv.texts())
        tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
        tv.waitFor { "Evening news" !in it }
        // first() takes the flow's current list, which must now be empty.
        assertTrue(runBlocking { dao.getAllRecordings().first() }.isEmpty())
        assertFalse(file.exists())
        // With no rows left, the page shows its empty-state text.
        assertTrue("No recordings yet. In the guide, hold OK on a channel and choose Record." in tv.texts())
    }
}
