package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import com.welremex.IptvApp
import com.welremex.MainActivity
import com.welremex.data.sync.SyncService
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The settings tests' TV, as the start runs it: MainActivity from the app's start with the sync
 * service bound in this process, driven by the remote's keys (as the start's -Dkeys: UP DOWN LEFT
 * RIGHT OK BACK, KeyEvent names, text:word), and the texts its screen shows.
 */
class ServicesTv : java.io.Closeable {
    val app = RuntimeEnvironment.getApplication() as IptvApp
    lateinit var activity: MainActivity
    private var controller: ActivityController<MainActivity>? = null

    /** Runs the main looper; Room's invalidation-service bind fails there once and is dropped (see ProviderSyncTest). */
    fun idle(millis: Long = 0) = idleMainLooper(millis)

    /** Starts the app as a user does (leaving it first if it runs). */
    fun start(): ServicesTv {
        close()
        remoteKeysOnly()
        idle()
        val service = Robolectric.setupService(SyncService::class.java)
        val intent = Intent(app, SyncService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        settle(1500)
        return this
    }

    override fun close() {
        controller?.pause()?.stop()?.destroy()
        controller = null
        idle()
    }

    val route: String? get() = app.getSession().prefs.getString("last_route", null)

    private fun root(): SemanticsNode {
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        return (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /** Lets the app run (its IO threads too) and draws the screen. */
    fun settle(millis: Long = 500) {
        val end = System.currentTimeMillis() + millis
        do {
            idle(100)
            Thread.sleep(30)
        } while (System.currentTimeMillis() < end)
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
    }

    private fun texts(node: SemanticsNode, into: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { into.add(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { into.add(it.text) }
        node.children.forEach { texts(it, into) }
    }

    /** The texts on screen, in drawing order. */
    fun texts(): List<String> = ArrayList<String>().also { texts(root(), it) }

    /** The windows on screen, the activity's first (an open menu is a window of its own). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
    }

    /** A key goes to the window on top: an open menu takes it, else the activity. */
    private fun press(event: KeyEvent) {
        val top = windows().lastOrNull()
        if (top == null || top == activity.window.decorView) activity.dispatchKeyEvent(event) else top.dispatchKeyEvent(event)
    }

    /** Presses the keys, as the start's -Dkeys names them, and lets the app answer each. */
    fun keys(keys: String) {
        for (key in keys.split(" ")) {
            if (key.startsWith("text:")) {
                KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(key.removePrefix("text:").toCharArray())
                    .forEach { press(it) }
            } else {
                val name = mapOf("UP" to "DPAD_UP", "DOWN" to "DPAD_DOWN", "LEFT" to "DPAD_LEFT", "RIGHT" to "DPAD_RIGHT", "OK" to "DPAD_CENTER")[key] ?: key
                val code = KeyEvent.keyCodeFromString("KEYCODE_$name")
                press(KeyEvent(KeyEvent.ACTION_DOWN, code))
                press(KeyEvent(KeyEvent.ACTION_UP, code))
            }
            settle()
        }
    }

    /** Lets the app run until its screen shows what [done] looks for (at most [seconds] s). */
    fun waitFor(seconds: Int = 10, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + seconds * 1000L
        var shown = texts()
        while (!done(shown) && System.currentTimeMillis() < end) {
            settle(200)
            shown = texts()
        }
        return shown
    }
}
