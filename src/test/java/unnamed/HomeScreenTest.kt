package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The home screen (HomeScreen.HomeScreenContent, the home route's content) composed in a
 * ComposeView on a TV screen, each open callback navigating to its section's route (the route
 * content that NavHostBuilder wraps it in, RouteContent, is not written yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenTest {
    /**
     * Robolectric empties the main looper between tests, but Compose's UI dispatcher (one per
     * thread, kept across tests) still takes its trampoline and frame callbacks for posted and
     * would never post them again: effects and frames would not run after an earlier Compose test.
     */
    @Before
    fun freshUiDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    @After
    fun clearUpdate() {
        AppUpdater.eventBus.value = IdleState
    }

    @Test
    fun homeShowsTheFiveSectionsAndOpensOne() {
        // An update is waiting, so the Settings card carries the UPDATE badge.
        AppUpdater.eventBus.value = UpdateAvailable(UpdateInfo(2, "2.0", "http://127.0.0.1/app.apk", "0".repeat(64), ""))
        val routes = ArrayList<Any?>()
        val navigate = rG { route -> routes.add(route); EG0.a }
        fun open(route: String) = qG { navigate.c(route) }
        // A TV is driven by its remote, not in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.setContent {
            HomeScreen.HomeScreenContent(
                "12:30", open("guide"), open("vod"), open("series"), open("sports"), open("settings"), open("search/all"),
                open("account"), Composer.of(currentComposer), 0,
            )
        }
        // A second of frames: the first card takes focus and its lift animation runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val nodes = allNodes((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        val descriptions = nodes.flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        for (label in listOf("Live TV", "Movies", "Series", "Sports", "Settings")) {
            assertTrue("$label in $descriptions", label in descriptions)
        }
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue("12:30 in $texts", "12:30" in texts)
        assertTrue("UPDATE in $texts", "UPDATE" in texts)
        // Focus starts on the first card.
        val focused = nodes.filter { it.config.getOrNull(SemanticsProperties.Focused) == true }
        assertEquals(listOf(listOf("Live TV")), focused.map { it.config.getOrNull(SemanticsProperties.ContentDescription) })

        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(view.width > 0 && view.height > 0)

        // OK on the Movies card opens the movies route.
        val movies = nodes.first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Movies")
        }
        movies.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>("vod"), routes)
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
