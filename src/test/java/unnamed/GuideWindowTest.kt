package unnamed

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.welremex.IptvApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.view.KeyEvent
import android.view.ViewGroup
import com.welremex.MainActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import java.io.File

/**
 * The guide grid's rows: programmes go in through the app's DAOs, the guide's view model (made as
 * the app's screens make view models) loads its 24-hour window for each channel row.
 */
@RunWith(RobolectricTestRunner::class)
class GuideWindowTest {
    private val hour = 3_600_000L

    /** As HomeScreenTest: Compose's UI dispatcher, kept across tests, posts its frames again. */
    @Before
    fun freshUiDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    private fun channel(uid: String, providerId: Long, epgId: String?, guidePid: Long? = null, guideId: String? = null) =
        ChannelEntity(uid, providerId, 1, 1, uid, uid, null, "news", epgId, "http://127.0.0.1/$uid.ts", false, guidePid, guideId)

    /** Runs the main thread's queue until the model's load job has ended. */
    private fun awaitLoad(vm: EpgWindowViewModel) {
        val deadline = System.currentTimeMillis() + 10_000L
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        } while (vm.job?.isActive == true && System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The guide's view model, made as the app's screens make it. */
    private fun guideModel(app: IptvApp): EpgWindowViewModel {
        // IptvApp.onCreate opened the database, whose multi-instance invalidation binds Room's
        // service; Robolectric answers that bind with a null component, which Room's client refuses
        // once, when the main thread's queue first runs.
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } catch (e: NullPointerException) {
            assertTrue(e.stackTrace.any { it.className.startsWith("androidx.room.MultiInstanceInvalidationClient") })
        }
        return ViewModelProvider(ViewModelStore(), ViewModelProvider.AndroidViewModelFactory.getInstance(app))
            .get(EpgWindowViewModel::class.java)
    }

    @Test
    fun aRowAskingAgainWhileALoadForAnOldWindowRunsIsLoadedForTheNewOne() {
        val vm = guideModel(RuntimeEnvironment.getApplication() as IptvApp)
        val bbc = channel("1:1", 1, "bbc1.uk")
        vm.requestPrograms(bbc)
        // A guide sync publishes the window again while that load runs, and the row asks again.
        val window = vm.window.value as GuideTimeRange
        vm.window.value = GuideTimeRange(window.start, window.end)
        vm.requestPrograms(bbc)
        awaitLoad(vm)
        assertNotNull(vm.entriesByChannel["1:1"])
    }

    @Test
    fun eachRowGetsItsWindowsProgrammesInTimeOrder() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        val vm = guideModel(app)
        val window = vm.windowFlow.value as GuideTimeRange
        val slot = window.start
        // The window starts at the current 30-minute slot and spans 24 hours.
        val now = System.currentTimeMillis()
        assertTrue(slot <= now && now - slot < 1_800_000L && slot % 1_800_000L == 0L)
        assertEquals(slot + 24 * hour, window.end)

        val bbc = channel("1:1", 1, "bbc1.uk")
        val empty = channel("1:2", 1, "none.uk")
        // A channel of another provider that follows provider 1's guide for bbc1.uk.
        val borrowed = channel("2:7", 2, "bbc.other", guidePid = 1, guideId = "bbc1.uk")
        runBlocking(Dispatchers.IO) {
            app.getDatabase().channelDao().insertAll(listOf(bbc, empty, borrowed))
            app.getDatabase().programDao().insertAll(listOf(
                ProgramEntity(1, "bbc1.uk", "Film", null, slot + hour, slot + 3 * hour, 0),
                ProgramEntity(1, "bbc1.uk", "Overlap", null, slot + 2 * hour, slot + 4 * hour, 0),
                ProgramEntity(1, "bbc1.uk", "News", "Headlines", slot - hour / 2, slot + hour, 0),
                ProgramEntity(1, "bbc1.uk", "Late Show", null, slot + 3 * hour, slot + 4 * hour, 0),
                ProgramEntity(1, "bbc1.uk", "Ended", null, slot - 2 * hour, slot, 0),
                ProgramEntity(1, "bbc1.uk", "Tomorrow", null, slot + 24 * hour, slot + 25 * hour, 0),
                ProgramEntity(2, "bbc1.uk", "Other provider", null, slot, slot + hour, 0)))
            app.getDatabase().invalidationTracker.refreshVersionsSync()
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The inserts' table change may reload the window after a first load, dropping its rows:
        // the rows ask again, as the grid's rows do.
        val deadline = System.currentTimeMillis() + 10_000L
        do {
            for (row in listOf(bbc, empty, borrowed)) {
                vm.requestPrograms(row)
            }
            awaitLoad(vm)
        } while (listOf("1:1", "2:7").any { vm.entriesByChannel[it] == null } && System.currentTimeMillis() < deadline)

        val expected = listOf(
            Triple("News", slot - hour / 2, slot + hour),
            Triple("Film", slot + hour, slot + 3 * hour),
            Triple("Late Show", slot + 3 * hour, slot + 4 * hour))
        for (uid in listOf("1:1", "2:7")) {
            val cells = vm.entriesByChannel[uid]!!
            assertEquals(expected, cells.map { Triple(it.title, it.startMs, it.stopMs) })
            assertEquals(TimeFormats.range(slot + hour, slot + 3 * hour), cells[1].timeText)
            assertEquals("Headlines", (cells[0].entry as GuideProgram).description)
        }

        // A channel without programmes in the window gets the hourly placeholders.
        val placeholders = vm.entriesByChannel["1:2"]!!
        assertTrue(placeholders.all { it.title == "No Program Guide" && it.entry == null })
        assertEquals(slot, placeholders.first().startMs)
        assertEquals(slot + 24 * hour, placeholders.last().stopMs)
        assertEquals(placeholders.map { it.startMs }.sorted(), placeholders.map { it.startMs })
    }

    private fun nodes(view: ComposeView): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The texts on screen, through the composition's semantics. */
    private fun texts(view: ComposeView): List<String> = nodes(view).flatMap { it.texts() }

    /** The texts inside the node that has the focus. */
    private fun focusedTexts(view: ComposeView): List<String> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return nodes(view).filter { it.config.getOrNull(SemanticsProperties.Focused) == true }.flatMap { all(it) }.flatMap { it.texts() }
    }

    private fun press(activity: MainActivity, key: Int) {
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            activity.dispatchKeyEvent(KeyEvent(action, key))
        }
    }

    private fun idleUntil(view: ComposeView, done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 10_000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // The list composes its rows when it is measured, which a drawn frame would do.
            view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)))
            val shown = texts(view)
            if (done(shown) || System.currentTimeMillis() > deadline) return shown
            Thread.sleep(10)
        }
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theGuideShowsEachRowsProgrammesAndTheRemoteMovesAndTunes() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } catch (e: NullPointerException) {
            assertTrue(e.stackTrace.any { it.className.startsWith("androidx.room.MultiInstanceInvalidationClient") })
        }
        val now = System.currentTimeMillis()
        val slot = now - now % 1_800_000L
        runBlocking(Dispatchers.IO) {
            app.getDatabase().channelDao().insertAll(listOf(channel("1:1", 1, "bbc1.uk"), channel("1:2", 1, "none.uk")))
            app.getDatabase().programDao().insertAll(listOf(
                ProgramEntity(1, "bbc1.uk", "News", null, slot - hour / 2, slot + hour, 0),
                ProgramEntity(1, "bbc1.uk", "Film", null, slot + hour, slot + 3 * hour, 0),
                ProgramEntity(1, "bbc1.uk", "Late Show", null, slot + 3 * hour, slot + 4 * hour, 0)))
            app.getDatabase().invalidationTracker.refreshVersionsSync()
        }
        // The app as a user starts it with a provider saved, back on the guide it showed last.
        app.getProviders().addProvider(XtreamSource(ProviderSource.normalizeServer("127.0.0.1:9"), "ann", "secret"), "Test")
        app.getSession().prefs.edit().putString("last_route", "guide").commit()
        // A TV is driven by its remote, not in touch mode.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

        // Each channel's row shows its programmes; the channel without any shows the placeholders.
        val news = TimeFormats.range(slot - hour / 2, slot + hour)
        var shown = idleUntil(view) { "Film" in it && "No Program Guide" in it && news in it }
        for (text in listOf("News", "Film", "Late Show", "No Program Guide", "1  1:1", "1  1:2")) {
            assertTrue("$text in $shown", text in shown)
        }
        // The first row has the focus on the programme on air, shown above the grid.
        assertTrue("$news in $shown", news in shown)

        // The sidebar's bar stands above the grid; the channel names, the programmes and the
        // half-hour marks are laid out below it, the programmes right of the channel names, all
        // on the app's dark background.
        fun bounds(text: String) = nodes(view).first { text in it.texts() }.boundsInRoot
        val bar = bounds("Live TV")
        val timeMark = synchronized(TimeFormats) { TimeFormats.timeFormat.format(java.util.Date(slot + hour)) }
        for (text in listOf("1  1:1", "1  1:2", "Film", timeMark)) {
            val box = bounds(text)
            assertTrue("$text at $box, the bar at $bar", box.width > 0f && box.height > 0f && box.top >= bar.bottom)
        }
        assertTrue(bounds("Film").left >= bounds("1  1:1").right && bounds("1  1:2").top >= bounds("1  1:1").bottom)
        val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        assertEquals(Integer.toHexString(ColorSchemeKeys.background.ushr(32).toInt()), Integer.toHexString(bitmap.getPixel(view.width - 1, view.height - 1)))

        // D-pad right moves along the row to the next programme.
        val film = TimeFormats.range(slot + hour, slot + 3 * hour)
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        shown = idleUntil(view) { film in it }
        assertTrue("$film in $shown", film in shown && news !in shown)

        // Left back to the first programme, and left again from it reaches the sidebar's Live TV.
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(listOf("Live TV"), idleUntil(view) { "Live TV" in focusedTexts(view) }.let { focusedTexts(view) })

        // Down goes back into the grid, then from row to row; up goes back.
        for ((key, row) in listOf(KeyEvent.KEYCODE_DPAD_DOWN to "1  1:1", KeyEvent.KEYCODE_DPAD_DOWN to "1  1:2", KeyEvent.KEYCODE_DPAD_UP to "1  1:1")) {
            press(activity, key)
            idleUntil(view) { row in focusedTexts(view) }
            assertTrue("$row in ${focusedTexts(view)}", row in focusedTexts(view))
        }

        // OK on the row tunes its channel.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("player", app.getSession().prefs.getString("last_route", null))
        assertEquals("1:1", app.getSession().prefs.getString("last_channel_uid", null))
        File("target/guide.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // The TV leaves the app: its player goes with it and does not play on into later tests.
        controller.pause().stop().destroy()
    }
}
