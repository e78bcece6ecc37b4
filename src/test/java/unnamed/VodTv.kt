package unnamed

import android.content.Intent
import android.media.MediaCodecInfo
import android.media.MediaFormat
import androidx.media3.common.MimeTypes
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.ProviderStub

/**
 * The movie and series tests' TV: a provider (the Xtream stand-in) saved and synced as the app
 * syncs it, MainActivity driven by the remote's keys, and what its screen shows (the texts of the
 * semantics tree, the focused node's).
 */
class VodTv(private val provider: ProviderStub) : java.io.Closeable {
    val app = RuntimeEnvironment.getApplication() as IptvApp
    lateinit var activity: MainActivity
    private lateinit var view: ComposeView
    private var controller: ActivityController<MainActivity>? = null

    /** Runs the main looper; Room's invalidation-service bind fails there once and is dropped. */
    fun idle(millis: Long = 0) = idleMainLooper(millis)

    /** Saves the provider and syncs it (the sync service bound in this process, as "sync now" runs it). */
    fun syncProvider(user: String, password: String) {
        remoteKeysOnly()
        addAacDecoder()
        idle()
        app.getProviders().addProvider(XtreamSource(ProviderSource.normalizeServer(provider.url.removePrefix("http://")), user, password), "Test")
        val service = Robolectric.setupService(SyncService::class.java)
        val intent = Intent(app, SyncService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val sync = GlobalScope.async(Dispatchers.IO) { SyncClient.fetchChannelFlags(app, true, false, false) }
        while (!sync.isCompleted) {
            idle()
            Thread.sleep(5)
        }
        assertEquals(emptyList<Any>(), runBlocking { sync.await() }.providerFailures)
    }

    /** Starts the app as a user does (leaving it first if it runs), back on the route it showed last. */
    fun start(lastRoute: String) {
        close()
        app.getSession().prefs.edit().putString("last_route", lastRoute).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    }

    /** Leaves the app (pause, stop, destroy), so its players stop; the guide's static category selection is cleared. */
    override fun close() {
        controller?.pause()?.stop()?.destroy()
        controller = null
        DrawInvalidator.selectedCategory = null
        idle()
    }

    private fun root(): SemanticsNode = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode

    /** Lets the app run (its IO threads too) and lays the screen out. */
    fun settle(millis: Long = 250) {
        idle(millis)
        Thread.sleep(30)
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        idle()
    }

    private fun texts(node: SemanticsNode, into: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { into.add(it.text) }
        node.children.forEach { texts(it, into) }
    }

    /** The texts on screen, in drawing order. */
    fun texts(): List<String> = ArrayList<String>().also { texts(root(), it) }

    private fun focused(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Focused) == true) node else node.children.firstNotNullOfOrNull { focused(it) }

    /** The texts of the focused node. */
    fun focusedTexts(): List<String> = ArrayList<String>().also { list -> focused(root())?.let { texts(it, list) } }

    /** Waits (at most 15 s of the app's time) until the screen shows what done looks for. */
    fun waitFor(done: (List<String>) -> Boolean): List<String> {
        var shown = texts()
        for (i in 0 until 60) {
            if (done(shown)) break
            settle()
            shown = texts()
        }
        return shown
    }

    /** Presses remote keys (down and up) and lets the app answer each. */
    fun press(vararg keyCodes: Int) {
        for (keyCode in keyCodes) {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
            settle(500)
        }
    }
}

/** Runs the main looper; Room's invalidation-service bind fails there once and is dropped (see ProviderSyncTest). */
fun idleMainLooper(millis: Long = 0) {
    try {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    } catch (e: NullPointerException) {
        if (e.stackTrace.none { it.className.startsWith("androidx.room.MultiInstanceInvalidationClient") }) throw e
    }
}

/** The TV's input: Compose's frames on the looper as they come, keys from a remote (not in touch mode). */
fun remoteKeysOnly() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
    InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
}

/** The TV's AAC decoder (Robolectric has none): passes the frames on as they are. */
fun addAacDecoder() {
    val aac = MediaFormat.createAudioFormat(MimeTypes.AUDIO_AAC, 48000, 2)
    val lc = MediaCodecInfo.CodecProfileLevel().apply { profile = MediaCodecInfo.CodecProfileLevel.AACObjectLC }
    ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.aac.decoder").setCapabilities(
        MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(aac).setProfileLevels(arrayOf(lc)).build()).build())
    ShadowMediaCodec.addDecoder("test.aac.decoder", ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
}
