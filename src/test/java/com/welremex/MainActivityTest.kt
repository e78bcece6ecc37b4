package com.welremex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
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
import unnamed.AppUpdater
import unnamed.IdleState
import unnamed.ProviderSource
import unnamed.UpdateAvailable
import unnamed.UpdateInfo
import unnamed.XtreamSource

/**
 * The app as a user starts it: MainActivity opens the screens in their NavHost (TvRouteContent),
 * on the services screen before a provider is saved and on home after; the remote moves focus
 * and opens a section through MainActivity's key gate, and the route is kept for the next start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication() as IptvApp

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
        // A TV is driven by its remote, not in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
    }

    /** The activities the test started. */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @After
    fun clearUpdate() {
        AppUpdater.eventBus.value = IdleState
        // The TV leaves the app, so its screens don't run on into later tests.
        started.forEach { it.pause().stop().destroy() }
    }

    /** Runs the main looper for the given time; Room's invalidation-service bind fails here and is dropped (see ProviderSyncTest). */
    private fun idle(millis: Long = 0) {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
        } catch (e: NullPointerException) {
            if (e.stackTrace.none { it.className.startsWith("androidx.room.MultiInstanceInvalidationClient") }) throw e
        }
    }

    private fun press(activity: MainActivity, code: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        idle(500)
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    @Test
    fun withoutAProviderTheAppOpensOnServices() {
        idle()
        started += Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(1000)
        assertEquals("services", app.getSession().prefs.getString("last_route", null))
    }

    @Test
    fun homeShowsTheSectionsAndOpensMoviesFromTheRemote() {
        idle()
        app.getProviders().addProvider(XtreamSource(ProviderSource.normalizeServer("127.0.0.1:9"), "ann", "secret"), "Test")
        // An update is waiting, so the Settings card carries the UPDATE badge.
        AppUpdater.eventBus.value = UpdateAvailable(UpdateInfo(2, "2.0", "http://127.0.0.1/app.apk", "0".repeat(64), ""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        // A second of frames: the first card takes focus and its lift animation runs.
        idle(1000)
        assertEquals("home", app.getSession().prefs.getString("last_route", null))

        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = (content.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val nodes = allNodes(root.semanticsOwner.unmergedRootSemanticsNode)
        val descriptions = nodes.flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        for (label in listOf("Live TV", "Movies", "Series", "Sports", "Settings")) {
            assertTrue("$label in $descriptions", label in descriptions)
        }
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue("a clock in $texts", texts.any { it.matches(Regex("\\d\\d:\\d\\d")) })
        assertTrue("UPDATE in $texts", "UPDATE" in texts)
        // Focus starts on the first card.
        val focused = nodes.filter { it.config.getOrNull(SemanticsProperties.Focused) == true }
        assertEquals(listOf(listOf("Live TV")), focused.map { it.config.getOrNull(SemanticsProperties.ContentDescription) })

        val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
        content.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Right moves to Movies, OK opens it.
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals("vod", app.getSession().prefs.getString("last_route", null))
    }
}
