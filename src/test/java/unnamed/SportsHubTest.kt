package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import com.sun.net.httpserver.HttpServer
import com.welremex.IptvApp
import com.welremex.MainActivity
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
 * The sports hub (the "sports" route) from the app's start: the scores endpoint (an in-test
 * server, reached through the scores-url marker setting) says a fight card is on, and a channel in
 * the database is named after it; the hub shows it live with its channel, and OK (the click) on it
 * opens that channel's player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SportsHubTest {
    private lateinit var server: HttpServer
    private var scoresAsked = 0

    @Before
    fun setUp() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        val now = System.currentTimeMillis() / 1000
        val json = "{\"fights\":[{\"n\":\"UFC 311: Makhachev vs Moicano\",\"s\":${now - 1800},\"st\":\"in\",\"d\":\"Main card\",\"m\":\"Intuit Dome\"}],\"ttl\":60}"
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/scores") { exchange ->
            scoresAsked++
            val body = json.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        DebugFlags.debugEnabled = false
        // The database and the schedule outlive the test (static holders): later tests start
        // from empty tables and no schedule.
        ScheduleSource.scope.value = null
        val db = (RuntimeEnvironment.getApplication() as IptvApp).getDatabase()
        runBlocking(Dispatchers.IO) {
            db.clearAllTables()
            db.invalidationTracker.refreshVersionsSync()
        }
    }

    private fun texts(node: SemanticsNode, into: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { into.add(it.text) }
        node.children.forEach { texts(it, into) }
    }

    @Test
    fun liveFightFromTheScoresEndpointShowsWithItsChannelAndOkPlaysIt() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        // Room's multi-instance invalidation client refuses Robolectric's null service component
        // once, when the main thread's queue first runs (as in ChannelSearchTest).
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } catch (e: NullPointerException) {
            assertTrue(e.stackTrace.any { it.className.startsWith("androidx.room.MultiInstanceInvalidationClient") })
        }
        // The debug markers: tracing on, and the scores endpoint at the in-test server.
        val markers = app.getExternalFilesDir(null)!!
        File(markers, "focus-trace").writeText("")
        File(markers, "scores-url").writeText("http://127.0.0.1:${server.address.port}/scores")
        // And the study export of the board's names and tiles.
        File(markers, "export-names").writeText("")
        ScheduleSource.scope.value = null
        runBlocking(Dispatchers.IO) {
            app.getDatabase().channelDao().insertAll(listOf(
                ChannelEntity("1:9", 1, 9, null, "UFC 311: Makhachev vs Moicano", "ufc 311", null, "sports", null, "http://127.0.0.1/9.ts", false, null, null)))
            app.getDatabase().invalidationTracker.refreshVersionsSync()
        }
        // The app as a user starts it with a provider saved, back on the sports hub it showed last.
        app.getProviders().addProvider(XtreamSource(ProviderSource.normalizeServer("127.0.0.1:9"), "ann", "secret"), "Test")
        app.getSession().prefs.edit().putString("last_route", "sports").commit()
        // A TV is driven by its remote, not in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val root = { (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode }
        val texts = ArrayList<String>()
        for (i in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            // The board is read on the IO dispatcher.
            Thread.sleep(50)
            // Compose lays out in the view's draw pass, which Robolectric runs only when asked.
            view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)))
            texts.clear()
            texts(root(), texts)
            if (texts.contains("1 feed")) break
        }
        // The channel's fight is live by the scores endpoint's status ("in"), with its card's name,
        // venue and detail line from there, and the one channel showing it.
        assertTrue(scoresAsked > 0)
        assertTrue(texts.toString(), texts.containsAll(listOf("Live Now", "LIVE", "UFC 311", "Intuit Dome", "Main card \u00b7 In Progress", "1 feed", "Watch Live")))
        // The board's channel names and its tile went to the export's TSV files.
        assertTrue(File(markers, "names.tsv").readLines().contains("1:9\t1\tUFC 311: Makhachev vs Moicano\tsports\t\t\t"))
        assertEquals(1, File(markers, "tiles.tsv").readLines().size)

        // OK on the live tile (its click) opens the channel's player.
        fun clickable(node: SemanticsNode): SemanticsNode? {
            val inside = ArrayList<String>()
            texts(node, inside)
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && inside.contains("UFC 311")) return node
            return node.children.firstNotNullOfOrNull { clickable(it) }
        }
        clickable(root())!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("player", app.getSession().prefs.getString("last_route", null))
        assertEquals("1:9", app.getSession().prefs.getString("last_channel_uid", null))
    }
}
