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
import com.sun.net.httpserver.HttpServer
import com.welremex.IptvApp
import androidx.media3.common.Player
import com.welremex.MainActivity
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.Executors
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

/**
 * Playing a live channel from the app's start: MainActivity resumes the player route of the
 * channel played last, the player opens that channel's stream from the provider, D-pad down
 * zaps to the next channel of the selected category and the digits tune a channel by its number;
 * when the channel's stream is gone, the player fails over to the same channel of another provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LivePlayerTest {
    private val app = RuntimeEnvironment.getApplication() as IptvApp
    private lateinit var server: HttpServer
    /** The paths the provider was asked for, in order. */
    private val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /** The paths the provider answers 404 for. */
    private val missing: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    @Before
    fun setUp() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        // The device's AAC decoder: passes the frames on as they are.
        val aac = MediaFormat.createAudioFormat(MimeTypes.AUDIO_AAC, 48000, 2)
        val lc = MediaCodecInfo.CodecProfileLevel().apply { profile = MediaCodecInfo.CodecProfileLevel.AACObjectLC }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.aac.decoder").setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(aac).setProfileLevels(arrayOf(lc)).build()).build())
        ShadowMediaCodec.addDecoder("test.aac.decoder", ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
        // The provider's live streams: a few seconds of MPEG-TS per request, its programme an AAC
        // audio stream (the table packets PAT and PMT first).
        val ts = TsTestStreams()
            .packet(0, true, false, section(0x00, byteArrayOf(0, 1, 0xc1.toByte(), 0, 0, 0, 1, 0xf0.toByte(), 0)))
            .packet(0x1000, true, false, section(0x02, byteArrayOf(0, 1, 0xc1.toByte(), 0, 0, 0xe1.toByte(), 1, 0xf0.toByte(), 0,
                0x0f, 0xe1.toByte(), 1, 0xf0.toByte(), 0)))
        for (i in 0 until 300) {
            ts.pes(TsTestStreams.VIDEO_PID, 90000L + i * 3003L, i % 10 == 0, TsTestStreams.nal(if (i % 10 == 0) 5 else 1))
            ts.pes(TsTestStreams.AUDIO_PID, 90000L + i * 3840L, false, TsTestStreams.adts(2, i))
        }
        val body = ts.bytes()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/live/") { exchange ->
            requests.add(exchange.requestURI.path)
            if (exchange.requestURI.path in missing) {
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
                return@createContext
            }
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        server.executor = Executors.newCachedThreadPool()
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        DrawInvalidator.selectedCategory = null
    }

    /** A PSI section (pointer field first) with its CRC. */
    private fun section(tableId: Int, body: ByteArray): ByteArray {
        val length = body.size + 4
        val section = byteArrayOf(tableId.toByte(), (0xb0 or (length shr 8)).toByte(), length.toByte()) + body
        val crc = androidx.media3.common.util.Util.crc32(section, 0, section.size, -1)
        return byteArrayOf(0) + section + byteArrayOf((crc shr 24).toByte(), (crc shr 16).toByte(), (crc shr 8).toByte(), crc.toByte())
    }

    /** Runs the main looper; Room's invalidation-service bind fails here and is dropped (see ProviderSyncTest). */
    private fun idle(millis: Long = 0) {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
        } catch (e: NullPointerException) {
            if (e.stackTrace.none { it.className.startsWith("androidx.room.MultiInstanceInvalidationClient") }) throw e
        }
    }

    /** Lets the app and the player's threads run until [done], at most 10 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000L
        while (!done() && System.currentTimeMillis() < end) {
            idle(100)
            Thread.sleep(50)
        }
    }

    private fun channel(uid: String, num: Int, name: String, category: String, providerId: Long = 1) =
        ChannelEntity(uid, providerId, num.toLong(), num, name, name.lowercase(), null, category, null,
            "http://127.0.0.1:${server.address.port}/live/${if (providerId == 1L) "" else "p$providerId/"}$num.ts", false, null, null)

    @Test
    fun theLastChannelPlaysOnStartDownZapsWithinItsCategoryAndDigitsTuneANumber() {
        idle()
        // Players of earlier tests' activities (never destroyed) may still be listed.
        synchronized(StateUtils.streams) { StateUtils.streams.clear() }
        runBlocking {
            withContext(Dispatchers.IO) { app.getDatabase().clearAllTables() }
            app.getDatabase().channelDao().insertAll(listOf(
                channel("1:1", 1, "BBC One", "news"), channel("1:2", 2, "Sky News", "news"),
                channel("1:3", 3, "Eurosport", "sports"), channel("1:4", 4, "CNN", "news")))
        }
        app.getProviders().addProvider(XtreamSource(ProviderSource.normalizeServer("127.0.0.1:9"), "ann", "secret"), "Test")
        DrawInvalidator.selectedCategory = "news"
        app.getSession().prefs.edit().putString("last_route", "player").putString("last_channel_uid", "1:2").commit()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { requests.isNotEmpty() }
        assertEquals("player", app.getSession().prefs.getString("last_route", null))
        // Only the resumed channel is asked for (the live source reconnects when the server closes).
        assertEquals(setOf("/live/2.ts"), requests.toSet())
        val player = synchronized(StateUtils.streams) { StateUtils.streams.keys.single() }
        var ready = false
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY) ready = true
            }
        })
        waitFor { ready }
        assertTrue("error ${player.playerError} state ${player.playbackState} requests $requests", ready)

        // Down: the next channel of the news category (CNN), not the sports channel between them.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN))
        waitFor { "/live/4.ts" in requests }
        assertTrue(requests.toString(), "/live/4.ts" in requests)
        assertTrue(requests.toString(), "/live/3.ts" !in requests)

        // Digits tune the channel with that number once no more come: 3, the sports channel.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_3))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_3))
        waitFor { "/live/3.ts" in requests }
        assertTrue(requests.toString(), "/live/3.ts" in requests)
    }

    /**
     * Two providers carry Sky News: the first's stream is gone (404), so the player fails over to
     * the backup the backup search found at the second provider, whose stream the server is asked for.
     */
    @Test
    fun aFailedStreamFailsOverToTheSameChannelOfAnotherProvider() {
        idle()
        synchronized(StateUtils.streams) { StateUtils.streams.clear() }
        runBlocking {
            withContext(Dispatchers.IO) { app.getDatabase().clearAllTables() }
            app.getDatabase().channelDao().insertAll(listOf(
                channel("1:2", 2, "Sky News", "news"), channel("1:4", 4, "CNN", "news"),
                channel("2:7", 7, "Sky News", "news", providerId = 2)))
        }
        app.getProviders().addProvider(XtreamSource(ProviderSource.normalizeServer("127.0.0.1:9"), "ann", "secret"), "Test")
        app.getProviders().addProvider(XtreamSource(ProviderSource.normalizeServer("127.0.0.1:8"), "bob", "secret"), "Other")
        missing.add("/live/2.ts")
        DrawInvalidator.selectedCategory = "news"
        app.getSession().prefs.edit().putString("last_route", "player").putString("last_channel_uid", "1:2").commit()

        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { "/live/p2/7.ts" in requests }
        assertEquals("/live/2.ts", requests.first())
        assertTrue(requests.toString(), "/live/p2/7.ts" in requests)
    }
}
