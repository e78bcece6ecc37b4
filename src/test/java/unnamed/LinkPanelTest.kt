/*
 * Renders the account panels in a ComposeView under Robolectric and drives them through the shared
 * AppState.accountStateShared flow. It reads the result back from the semantics tree. nodes walks
 * the unmerged tree and texts collects every string from it. click finds a clickable node by its
 * own text or a child's text and invokes its OnClick action. idleUntil polls the main looper until
 * a condition on the texts holds or ten seconds pass. The single test walks through linking,
 * showing the code, approval by the account service and sign-out, and saves a PNG of the code
 * panel along the way.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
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
import stubs.AccountStub
import stubs.Stub

/**
 * The account panels (TvLinkPanels) as the account screen swaps them on the account status,
 * against the account stand-in: the sign-in prompt's "Link this TV" gets a code, shown with the
 * address to type it at; the phone approves it and the TV is signed in; Sign out brings the prompt
 * back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LinkPanelTest {
    /** The account service, giving phones its public address; a paid member here, so the signed-in panel shows. */
    private val service = AccountStub(Stub.data("account").put("poll_seconds", 1)).apply {
        publicUrl = "https://service.example"
        paid = true
    }

    /** Compose's UI dispatcher, kept across tests, posts its frames again (as MainActivityTest does). */
    @Before
    fun freshUiDispatcher() {
        // Reaches the one dispatcher instance behind AndroidUiDispatcher.Main through its
        // ContinuationInterceptor key. Both private scheduling flags are reset by reflection so
        // that this test's frames get posted.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    @After
    fun stop() {
        // Clears the static account and status so the next test starts signed out with no status,
        // then shuts the account service down.
        AppState.account = null
        AppState.accountStateShared.value = null
        service.close()
    }

    private fun nodes(view: ComposeView): List<SemanticsNode> {
        // Pre-order walk in which each node comes before all its descendants. The unmerged tree
        // keeps a button's label as a separate child node.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The ComposeView's first child is the Compose host view, which implements RootForTest and
        // gives access to the semantics owner.
        return all((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * orEmpty makes a node without a Text property contribute nothing.
     */
    private fun texts(view: ComposeView): List<String> =
        nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(view: ComposeView, text: String) {
        // Takes the first node that has an OnClick action and whose own text or a direct child's
        // text matches exactly. first throws if no node matches, and action!! fails if the action
        // is null.
        nodes(view).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                (listOf(n) + n.children).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun idleUntil(what: String, view: ComposeView, check: (List<String>) -> Boolean) {
        // Each pass sleeps 20 ms of real time and then idles the main looper, giving the service's
        // background work time to post its results. Past the deadline, the assertion fails and
        // prints the texts seen.
        val deadline = System.currentTimeMillis() + 10_000
        while (!check(texts(view))) {
            assertTrue("timed out waiting for $what in ${texts(view)}", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun linkingShowsACodeAndThePhoneSignsTheTvIn() {
        val app = RuntimeEnvironment.getApplication()
        // Points the account repository at this service's URL, stored under
        // TvAccountRepository.BASE_URL. It is committed synchronously so the value is in place
        // before the screen composes.
        app.getSharedPreferences("welremex_account", 0).edit().putString(TvAccountRepository.BASE_URL, service.url).commit()
        AppState.appContext = app
        AppState.account = null
        AppState.accountStateShared.value = null

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setBackgroundColor(ComposeModifiers.color(ColorSchemeKeys.background).toArgb())
        // WRAP_CONTENT makes view.height the panel's own height, which later sizes the snapshot
        // bitmap.
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        view.setContent {
            // As AppUtils.AccountScreen picks the panel for the status (in the panel's column).
            val focus = remember { FocusRequester() }
            Column(Modifier.padding(24.dp)) {
                // collectAsState recomposes this block on each status change, which swaps the
                // panel. LinkCode shows the code panel and ConnectedStatus shows the signed-in
                // panel with its profile. Anything else shows the prompt, with the message if the
                // status is a StateMessage.
                when (val status = AppState.accountStateShared.collectAsState().value) {
                    is LinkCode -> TvLinkPanels(status, 0, focus)(this)
                    is ConnectedStatus -> TvLinkPanels(status, 1, status.profile)(this)
                    else -> TvLinkPanels(focus, (status as? StateMessage)?.message)(this)
                }
            }
        }
        idleUntil("the sign-in prompt", view) { "Link this TV" in it }

        click(view, "Link this TV")
        // The code is two groups of four uppercase letters or digits joined by a hyphen, such as
        // "AB12-CD34". It is read back from the texts so it can be approved.
        idleUntil("the code", view) { texts -> texts.any { it.matches(kotlin.text.Regex("[A-Z0-9]{4}-[A-Z0-9]{4}")) } }
        val code = texts(view).first { it.matches(kotlin.text.Regex("[A-Z0-9]{4}-[A-Z0-9]{4}")) }
        // The address to type the code at: the verify link without its scheme.
        assertTrue(texts(view).toString(), texts(view).any { "Go to service.example/link and enter" in it })
        // Accepts either a countdown that has already ticked into 9:5x or one still showing the
        // full 10:00, since a second may pass while idling.
        assertTrue(texts(view).toString(), texts(view).any { it.startsWith("Waiting for your phone · the code runs out in 9:5") || it.endsWith("10:00") })
        // Draws the view into an ARGB bitmap, which needs the NATIVE graphics mode, and saves it
        // to target/link.png.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/link.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The phone approves the code: the TV is signed in to the account.
        assertTrue(service.approve(code))
        // "ann" is the profile name the signed-in panel shows once the status becomes
        // ConnectedStatus.
        idleUntil("the signed-in panel", view) { "ann" in it && "Sign out" in it }
        // A fresh TvAccountRepository on the same app reports signedIn, so the sign-in is not held
        // only by the screen's objects.
        assertTrue(TvAccountRepository(app).signedIn)

        click(view, "Sign out")
        idleUntil("the prompt again", view) { "Link this TV" in it }
        // After Sign out, a fresh repository no longer reports signedIn.
        assertTrue(!TvAccountRepository(app).signedIn)
    }
}
