package unnamed

import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Looper
import androidx.media3.common.MimeTypes
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import android.view.KeyEvent
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.test.platform.app.InstrumentationRegistry
import com.welremex.IptvApp
import androidx.media3.common.Player
import com.welremex.MainActivity
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.json.JSONObject
import stubs.ProviderStub

/**
 * Playing a live channel from the app's start: MainActivity resumes the player route of the
 * channel played last, the player opens that channel's stream from the provider (the Xtream
 * stand-in), D-pad down zaps to the next channel of the selected category and the digits tune a
 * channel by its number; when the provider stops the channel's stream, the player fails over to
 * the same channel of another provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LivePlayerTest {
    private val app = RuntimeEnvironment.getApplication() as IptvApp
    /** Two providers: each an Xtream stand-in whose account is ann/secret, serving its news and sports channels. */
    private val providers = mutableListOf<ProviderStub>()
    /** The app's starts: the TV leaves each at the end, and its player goes with it. */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()

    private fun provider(): ProviderStub = ProviderStub(JSONObject("""{"accounts": [{"username": "ann", "password": "secret"}],
        "live": [{"category": "News", "channels": [{"id": 1, "name": "BBC One"}, {"id": 2, "name": "Sky News"},
        {"id": 4, "name": "CNN"}]}, {"category": "Sports", "channels": [{"id": 3, "name": "Eurosport"}]}]}""")).also { providers += it }

    @Before
    fun setUp() {
        remoteKeysOnly()
        addAacDecoder()
    }

    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
        providers.forEach { it.close() }
        DrawInvalidator.selectedCategory = null
    }

    /** The live streams [stub] was asked for, in order: their channel ids. */
    private fun streams(stub: ProviderStub): List<String> =
        stub.requests.toList().filter { it.startsWith("GET /live/") }.map { it.substringAfterLast('/').substringBefore('.') }

    /** Runs the main looper; Room's invalidation-service bind fails here and is dropped (see ProviderSyncTest). */
    private fun idle(millis: Long = 0) = idleMainLooper(millis)

    /** Lets the app and the player's threads run until [done], at most [seconds] s. */
    private fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            idle(100)
            Thread.sleep(50)
        }
    }

    /** The channel [id] of [provider] (saved with id [providerId]) as its sync stores it. */
    private fun channel(provider: ProviderStub, providerId: Long, id: Int, name: String, category: String) =
        ChannelEntity("$providerId:$id", providerId, id.toLong(), id, name, name.lowercase(), null, category, null,
            "${provider.url}/live/ann/secret/$id.ts", false, null, null)

    /** Saves [stub] as a provider of the app; returns its id. */
    private fun save(stub: ProviderStub, name: String): Long =
        app.getProviders().addProvider(XtreamSource(ProviderSource.normalizeServer(stub.url), "ann", "secret"), name).id

    private fun press(activity: MainActivity, keyCode: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }

    @Test
    fun theLastChannelPlaysOnStartDownZapsWithinItsCategoryAndDigitsTuneANumber() {
        idle()
        // Players of earlier tests' activities (never destroyed) may still be listed.
        synchronized(StateUtils.streams) { StateUtils.streams.clear() }
        val stub = provider()
        val id = save(stub, "Test")
        runBlocking {
            withContext(Dispatchers.IO) { app.getDatabase().clearAllTables() }
            app.getDatabase().channelDao().insertAll(listOf(channel(stub, id, 1, "BBC One", "news"), channel(stub, id, 2, "Sky News", "news"),
                channel(stub, id, 3, "Eurosport", "sports"), channel(stub, id, 4, "CNN", "news")))
        }
        DrawInvalidator.selectedCategory = "news"
        app.getSession().prefs.edit().putString("last_route", "player").putString("last_channel_uid", "$id:2").commit()

        val activity = start()
        waitFor { streams(stub).isNotEmpty() }
        assertEquals("player", app.getSession().prefs.getString("last_route", null))
        // Only the resumed channel is asked for.
        assertEquals(setOf("2"), streams(stub).toSet())
        val player = synchronized(StateUtils.streams) { StateUtils.streams.keys.single() }
        var ready = false
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY) ready = true
            }
        })
        waitFor { ready }
        assertTrue("error ${player.playerError} state ${player.playbackState} requests ${stub.requests}", ready)

        // Down: the next channel of the news category (CNN), not the sports channel between them.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        waitFor { "4" in streams(stub) }
        assertTrue(stub.requests.toString(), "4" in streams(stub) && "3" !in streams(stub))

        // Digits tune the channel with that number once no more come: 3, the sports channel.
        press(activity, KeyEvent.KEYCODE_3)
        waitFor { "3" in streams(stub) }
        assertTrue(stub.requests.toString(), "3" in streams(stub))
    }

    /**
     * Two providers carry Sky News: when the first stops its stream while it plays, the player
     * fails over to the backup the backup search found at the second provider.
     */
    @Test
    fun aStoppedStreamFailsOverToTheSameChannelOfAnotherProvider() {
        idle()
        synchronized(StateUtils.streams) { StateUtils.streams.clear() }
        val first = provider()
        val second = provider()
        val firstId = save(first, "Test")
        val secondId = save(second, "Other")
        runBlocking {
            withContext(Dispatchers.IO) { app.getDatabase().clearAllTables() }
            app.getDatabase().channelDao().insertAll(listOf(channel(first, firstId, 2, "Sky News", "news"),
                channel(first, firstId, 4, "CNN", "news"), channel(second, secondId, 2, "Sky News", "news")))
        }
        DrawInvalidator.selectedCategory = "news"
        app.getSession().prefs.edit().putString("last_route", "player").putString("last_channel_uid", "$firstId:2").commit()

        start()
        waitFor { streams(first).isNotEmpty() }
        val player = synchronized(StateUtils.streams) { StateUtils.streams.keys.single() }
        waitFor { player.playbackState == Player.STATE_READY }
        assertEquals(Player.STATE_READY, player.playbackState)
        assertTrue(streams(second).isEmpty())

        // The first provider stops: its stream ends and no new connection gets through.
        first.close()
        waitFor(30) { streams(second).isNotEmpty() }
        assertEquals(listOf("2"), streams(second).distinct())
    }
}
