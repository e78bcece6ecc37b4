package unnamed

import android.os.Looper
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.welremex.IptvApp
import com.welremex.MainActivity
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Browsing and searching channels from the app's start: the channel list (the guide's rows) shows
 * the channels, a channel made favourite shows under favourites (and the others don't), and the
 * search finds channels (and movies) by part of their name and programmes by their title, while a
 * query too short finds nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChannelSearchTest {
    private val app = RuntimeEnvironment.getApplication() as IptvApp
    /** The app's starts: the TV leaves each at the end (its guide goes with it). */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
        // The favourites route left its selection in the guide's static copy.
        DrawInvalidator.selectedCategory = null
    }

    private fun channel(uid: String, num: Int, name: String, category: String, epgId: String?) =
        ChannelEntity(uid, 91, num.toLong(), num, name, name.lowercase(), null, category, epgId, "http://127.0.0.1/$uid.ts", false, null, null)

    /** Runs the main looper; Room's invalidation-service bind fails here and is dropped (see ProviderSyncTest). */
    private fun idle(millis: Long) {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        } catch (e: NullPointerException) {
            if (e.stackTrace.none { it.className.startsWith("androidx.room.MultiInstanceInvalidationClient") }) throw e
        }
    }

    /** The texts on screen, through the composition's semantics. */
    private fun texts(view: ComposeView): List<String> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val root = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        return all(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }

    private lateinit var activity: MainActivity
    private lateinit var view: ComposeView

    /** Starts the app on [route] and waits until [done] holds for its texts. */
    private fun start(route: String, done: (List<String>) -> Boolean): List<String> {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        app.getSession().prefs.edit().putString("last_route", route).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        started += controller
        activity = controller.get()
        view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        return await(done)
    }

    /** Lets the app run until [done] holds for the texts on screen (at most 10 s); returns them. */
    private fun await(done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 10_000L
        while (true) {
            idle(100)
            view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)))
            val shown = texts(view)
            if (done(shown) || System.currentTimeMillis() > deadline) return shown
            Thread.sleep(10)
        }
    }

    /** The texts and descriptions of the focused node. */
    private fun focused(): List<String> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val root = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        val node = all(root).firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: return emptyList()
        fun words(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + n.children.flatMap { words(it) }
        return words(node)
    }

    private fun press(keyCode: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        idle(100)
    }

    /** Runs the main thread's queue (its clock too, for the debounce) until the search has settled. */
    private fun awaitResults(vm: ChannelSearchViewModel, done: (SearchUiState) -> Boolean): SearchUiState {
        val deadline = System.currentTimeMillis() + 10_000L
        do {
            idle(50)
            Thread.sleep(5)
        } while (!done(vm.uiStateFlow.value as SearchUiState) && System.currentTimeMillis() < deadline)
        return vm.uiStateFlow.value as SearchUiState
    }

    @Test
    fun channelsShowFavouritesListTheirOwnAndSearchFindsChannelsAndProgrammes() {
        idle(0)
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            app.getDatabase().clearAllTables()
            app.getDatabase().channelDao().insertAll(listOf(
                channel("91:1", 1, "QZXNEWS One", "news", "one.news"),
                channel("91:2", 2, "Cartoon Time", "kids", null),
                channel("91:3", 3, "Sky Sports Qzxnews", "sports", null)))
            app.getDatabase().vodDao().insertAll(listOf(
                VodEntity("91:m1", 91, 501, "The Qzxnews Story", null, "docs", null, 2020, null, "http://127.0.0.1/m1.mp4")))
            app.getDatabase().programDao().insertAll(listOf(
                ProgramEntity(91, "one.news", "Qzxnews at Ten", null, now - 600_000L, now + 1_200_000L, 0)))
        }
        app.getProviders().addProvider(XtreamSource(ProviderSource.normalizeServer("127.0.0.1:9"), "ann", "secret"), "Test")
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)

        // The channel list shows every channel.
        var shown = start("guide") { "3  Sky Sports Qzxnews" in it }
        for (row in listOf("1  QZXNEWS One", "2  Cartoon Time", "3  Sky Sports Qzxnews")) assertTrue("$row in $shown", row in shown)

        // Made a favourite, the sports channel is listed under favourites, alone.
        assertTrue(app.getFavorites().toggle("91:3"))
        shown = start("favourites") { "3  Sky Sports Qzxnews" in it }
        assertTrue("favourite in $shown", "3  Sky Sports Qzxnews" in shown)
        assertFalse("no other channel in $shown", "1  QZXNEWS One" in shown || "2  Cartoon Time" in shown)

        // The sidebar's search from the channel list searches live TV: before a query of two
        // letters it only says so; a programme's title finds the programme; then it lists the
        // channels by part of their name (case aside)
        // and the programme by its title, not the movie so named; OK on a channel plays it.
        start("guide") { "1  QZXNEWS One" in it }
        press(KeyEvent.KEYCODE_DPAD_LEFT)
        for (i in 0 until 8) if ("Search" !in focused()) press(KeyEvent.KEYCODE_DPAD_RIGHT)
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        shown = await { "Search Live TV" in it }
        assertTrue("$shown", "Type at least 2 letters to search channels and programmes." in shown)
        // A query that only a programme's title holds lists the programme, not "No matches".
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("qzxnews at".toCharArray()).forEach { activity.dispatchKeyEvent(it) }
        shown = await { "Qzxnews at Ten" in it }
        assertTrue("$shown", "On the guide" in shown && "Qzxnews at Ten" in shown && shown.none { it.startsWith("No matches") })
        repeat(7) { press(KeyEvent.KEYCODE_DEL) }
        shown = await { "Sky Sports Qzxnews" in it && "Qzxnews at Ten" in it }
        for (text in listOf("Channels", "QZXNEWS One", "Sky Sports Qzxnews", "On the guide", "Qzxnews at Ten")) assertTrue("$text in $shown", text in shown)
        assertFalse("$shown", "The Qzxnews Story" in shown || "Cartoon Time" in shown)
        // Tab leaves the field for the first result (the host's keys come from no D-pad device,
        // so the field keeps D-pad down for its cursor).
        press(KeyEvent.KEYCODE_TAB)
        assertTrue("${focused()}", "QZXNEWS One" in focused())
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals("player", app.getSession().prefs.getString("last_route", null))
        assertEquals("91:1", app.getSession().prefs.getString("last_channel_uid", null))

        // The search's view model, as the screen makes it, in its first scope (all): the movie too.
        val vm = ViewModelProvider(ViewModelStore(), ViewModelProvider.AndroidViewModelFactory.getInstance(app))
            .get(ChannelSearchViewModel::class.java)
        assertEquals(SearchScope.ALL, vm.filterMode)
        vm.queryState.update(null, "qzxnews")
        val found = awaitResults(vm) { it.movies.isNotEmpty() && !it.searching }
        assertEquals(listOf("The Qzxnews Story"), found.movies.map { it.name })

        // An empty query (and one under 2 characters after trimming) finds nothing, and no search runs.
        for (query in listOf("", " n ")) {
            vm.queryState.update(null, query)
            val none = awaitResults(vm) { it.channels.isEmpty() && it.guide.isEmpty() }
            assertEquals(SearchUiState(), none)
        }
    }
}
