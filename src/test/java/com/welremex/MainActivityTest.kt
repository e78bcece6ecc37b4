package com.welremex

import android.os.Looper
import android.view.KeyEvent
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.test.platform.app.InstrumentationRegistry
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.ProviderSource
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

    /** Compose's UI dispatcher is kept across tests; its posted-callback flags are not (see HomeScreenTest). */
    @Before
    fun freshUiDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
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

    @Test
    fun withoutAProviderTheAppOpensOnServices() {
        idle()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(1000)
        assertEquals("services", app.getSession().prefs.getString("last_route", null))
    }

    @Test
    fun homeOpensMoviesFromTheRemoteAndKeepsTheRoute() {
        idle()
        app.getProviders().addProvider(XtreamSource(ProviderSource.normalizeServer("127.0.0.1:9"), "ann", "secret"), "Test")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        assertEquals("home", app.getSession().prefs.getString("last_route", null))

        // Focus starts on Live TV; right moves to Movies, OK opens it.
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals("vod", app.getSession().prefs.getString("last_route", null))
    }
}
