package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.LifecycleRegistry
import androidx.test.platform.app.InstrumentationRegistry
import com.welremex.IptvApp
import com.welremex.MainActivity
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.SportsStub

/**
 * The sports hub (the "sports" route) from the app's start: the scores endpoint (its stand-in,
 * reached through the scores-url marker setting) lists a fight card on now and two to come;
 * channels in the database are named after the one on now and the next one. The hub shows the
 * live card and the next one with their channel, the last one (no channel carries it) with none;
 * the sidebar's Manage Favourites opens the favourite-teams screen; OK on the card no channel
 * carries stays on the hub, OK on the live card opens its channel's player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SportsHubTest {
    private lateinit var scores: SportsStub
    /** The next card's start: two days after the hour the stand-in started in (its zero). */
    private var next = 0L

    @Before
    fun setUp() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        // The scores stand-in with a card on since half an hour ago and two to come.
        scores = SportsStub(JSONObject("""{"ttl": 60, "fights": [
            {"n": "UFC 311: Makhachev vs Moicano", "start_minutes": -30, "minutes": 240, "d": "Main card", "m": "Intuit Dome"},
            {"n": "UFC 312: Du Plessis vs Strickland", "start_minutes": 2880, "d": "Main card", "m": "Qudos Arena"},
            {"n": "UFC 313: Pereira vs Ankalaev", "start_minutes": 12960, "d": "Main card", "m": "T-Mobile Arena"}]}"""))
        next = System.currentTimeMillis() / 3_600_000L * 3_600_000L + 2880 * 60_000L
    }

    @After
    fun tearDown() {
        scores.close()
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

    /** The texts inside the tile (a clickable node) that shows the given text. */
    private fun tileTexts(node: SemanticsNode, text: String): List<String>? {
        val inside = ArrayList<String>()
        texts(node, inside)
        if (text !in inside) return null
        return node.children.firstNotNullOfOrNull { tileTexts(it, text) }
            ?: inside.takeIf { node.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    private fun focusedTexts(node: SemanticsNode): List<String> {
        if (node.config.getOrNull(SemanticsProperties.Focused) == true) return ArrayList<String>().also { texts(node, it) }
        return node.children.flatMap { focusedTexts(it) }
    }

    @Test
    fun liveAndUpcomingFightsShowWithTheirChannelsAndOkPlaysOne() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        // Room's multi-instance invalidation client refuses Robolectric's null service component
        // once, when the main thread's queue first runs (as in ChannelSearchTest).
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } catch (e: NullPointerException) {
            assertTrue(e.stackTrace.any { it.className.startsWith("androidx.room.MultiInstanceInvalidationClient") })
        }
        // The debug markers: tracing on, and the scores endpoint at its stand-in.
        val markers = app.getExternalFilesDir(null)!!
        File(markers, "focus-trace").writeText("")
        File(markers, "scores-url").writeText(scores.scoresUrl)
        // And the study export of the board's names and tiles.
        File(markers, "export-names").writeText("")
        // The next card's channel says when it is on, as channels do: "Feb 8 10:00 PM ET".
        val nextOnAir = java.text.SimpleDateFormat("MMM d h:mm a", java.util.Locale.US)
            .apply { timeZone = java.util.TimeZone.getTimeZone("America/New_York") }.format(java.util.Date(next)) + " ET"
        ScheduleSource.scope.value = null
        runBlocking(Dispatchers.IO) {
            app.getDatabase().channelDao().insertAll(listOf(
                ChannelEntity("1:9", 1, 9, null, "UFC 311: Makhachev vs Moicano", "ufc 311", null, "sports", null, "http://127.0.0.1/9.ts", false, null, null),
                ChannelEntity("1:10", 1, 10, null, "UFC 312: Du Plessis vs Strickland $nextOnAir", "ufc 312", null, "sports", null, "http://127.0.0.1/10.ts", false, null, null)))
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
        fun idleUntil(done: () -> Boolean) {
            for (i in 0 until 60) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                // The board is read on the IO dispatcher.
                Thread.sleep(50)
                // Compose lays out in the view's draw pass, which Robolectric runs only when asked.
                view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)))
                texts.clear()
                texts(root(), texts)
                if (done()) break
            }
        }
        idleUntil { texts.contains("UFC 313") && tileTexts(root(), "UFC 312")?.contains("1 feed") == true }
        // The channel's fight is live by the scores endpoint's status ("in"), with its card's name,
        // venue and detail line from there, and the one channel showing it.
        assertTrue(scores.requests.toString(), scores.requests.any { it.startsWith("GET /sports/scores.php") })
        assertTrue(texts.toString(), texts.containsAll(listOf("Live Now", "LIVE", "Upcoming")))
        assertTrue(texts.toString(), tileTexts(root(), "UFC 311")!!.containsAll(listOf("Intuit Dome", "Main card \u00b7 In Progress", "1 feed", "Watch Live")))
        // The next card comes up with its channel; the last one, which no channel carries, with none.
        assertTrue(texts.toString(), tileTexts(root(), "UFC 312")!!.containsAll(listOf("Qudos Arena", "1 feed")))
        assertTrue(texts.toString(), tileTexts(root(), "UFC 313")!!.containsAll(listOf("T-Mobile Arena", "0 feeds")))
        // The board's channel names went to the export's TSV files, with a line for each of its tiles.
        assertTrue(File(markers, "names.tsv").readLines().contains("1:9\t1\tUFC 311: Makhachev vs Moicano\tsports\t\t\t"))
        assertEquals(2, File(markers, "tiles.tsv").readLines().size)

        // The sidebar starts on All Sports; down its entries to Manage Favourites, and OK opens the
        // favourite-teams screen: its leagues' chips (the team table itself rests on hidden
        // separators, so no team is listed).
        fun press(key: Int) {
            for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP)) {
                activity.dispatchKeyEvent(android.view.KeyEvent(action, key))
            }
        }
        idleUntil { "All Sports" in focusedTexts(root()) }
        assertEquals(listOf("All Sports"), focusedTexts(root()))
        for (i in 0 until 8) {
            if ("Manage Favourites" in focusedTexts(root())) break
            press(android.view.KeyEvent.KEYCODE_DPAD_DOWN)
            idleUntil { true }
        }
        assertEquals(listOf("Manage Favourites"), focusedTexts(root()))
        press(android.view.KeyEvent.KEYCODE_DPAD_CENTER)
        idleUntil { "OK adds or removes a team." in texts.joinToString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Favourite Teams", "NFL", "NHL", "NBA", "MLB")) && "UFC 311" !in texts)
        // Back returns to the hub.
        press(android.view.KeyEvent.KEYCODE_BACK)
        idleUntil { "UFC 311" in texts }
        assertTrue(texts.toString(), "Live Now" in texts)

        fun clickable(node: SemanticsNode, text: String): SemanticsNode? {
            val inside = ArrayList<String>()
            texts(node, inside)
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && inside.contains(text)) return node
            return node.children.firstNotNullOfOrNull { clickable(it, text) }
        }
        // OK on the card that no channel carries plays nothing: the hub stays.
        clickable(root(), "UFC 313")!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("sports", app.getSession().prefs.getString("last_route", null))
        // OK on the live tile (its click) opens the channel's player.
        clickable(root(), "UFC 311")!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("player", app.getSession().prefs.getString("last_route", null))
        assertEquals("1:9", app.getSession().prefs.getString("last_channel_uid", null))
    }

    /**
     * The hub in and out of the screen, as its route comes and goes: while it shows it watches the
     * screen's resumes (each reads the games again), and once it has left it watches them no more.
     */
    @Test
    fun theHubStopsWatchingTheScreenOnceItLeaves() {
        // Past Room's one refusal of Robolectric's null service component (as in the case above).
        idleMainLooper()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val lifecycle = activity.lifecycle as LifecycleRegistry
        val shown = mutableStateOf(false)
        val view = ComposeView(activity)
        activity.setContentView(view)
        val ignore = rG { _ -> EG0.a }
        view.setContent { if (shown.value) SportsHubKt.SportsHubScreen(ignore, ignore, null, Composer.of(currentComposer), 0) }
        fun idle() = idleMainLooper(250)
        // Shown, gone, shown again, gone again: the screen has the same watchers each time.
        shown.value = true
        idle()
        val withHub = lifecycle.observerCount
        shown.value = false
        idle()
        val withoutHub = lifecycle.observerCount
        shown.value = true
        idle()
        assertEquals(withHub, lifecycle.observerCount)
        shown.value = false
        idle()
        assertEquals(withoutHub, lifecycle.observerCount)
    }
}
