/*
 * Drives the Notifications list and detail pages in a bare ComposeView against a local account
 * service. The test first links a TV account: the service approves the link's user code, and the
 * test points the account repository at the service's URL. It then hosts both pages under a
 * Repository whose last entry chooses which page composes, and reads or clicks the Compose
 * semantics tree directly. Every wait goes through idleUntil, which drains the main looper, so the
 * pages' work only advances inside those waits. Tear-down resets AppState's account and
 * notifications, since that static state outlives each test.
 */
package unnamed

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlin.coroutines.ContinuationInterceptor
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
import stubs.AccountStub
import stubs.Stub

/**
 * The settings' Notifications page (CursorColumns.NotificationsScreen) in the settings' page stack,
 * against the account stand-in: the account's notifications are listed, opening one marks it read
 * on the account and shows its page, whose action opens the ideas page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationsPageTest {
    private val service = AccountStub(Stub.data("account").put("poll_seconds", 1))

    /** Compose's UI dispatcher, kept across tests, posts its frames again (as MainActivityTest does). */
    @Before
    fun freshUiDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // Both flags are private, hence reflection; getDeclaredField throws NoSuchFieldException
        // if either name is missing, which fails the test before it starts.
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    @After
    fun stop() {
        // AppState is static, so without this the next test in the same process would start with
        // this test's account and list.
        AppState.account = null
        AppState.notifications.value = emptyList()
        service.close()
    }

    /**
     * Each node may carry several Text pieces and each one is kept, in pre-order: a parent's texts
     * come before its children's.
     */
    private fun texts(view: ComposeView): List<String> =
        nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun nodes(view: ComposeView): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Unmerged, so a clickable row's child texts stay on the children. getChildAt(0) only
        // exists once setContent has run, and the cast fails if that child is not a RootForTest.
        return all((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun click(view: ComposeView, text: String) {
        // Takes the first node in pre-order with an OnClick whose own text, or a direct child's,
        // equals the label exactly. A label nested two levels down is not matched, and no match
        // throws NoSuchElementException.
        val node = nodes(view).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                (listOf(n) + n.children).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        }
        // Calls the click action directly, without key or touch events; `!!` throws if the action
        // is null.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * The check runs first, so a condition that already holds returns at once. Otherwise each
     * round sleeps 20 ms and idles the main looper; after 10 s the assertion fails with "timed out
     * waiting for <what>".
     */
    private fun idleUntil(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aNotificationIsOpenedAndRead() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the URL is stored before TvAccountRepository reads these
        // preferences.
        app.getSharedPreferences("welremex_account", 0).edit().putString(TvAccountRepository.BASE_URL, service.url).commit()
        AppState.appContext = app
        AppState.pendingAccount = null
        AppState.notifications.value = emptyList()
        runBlocking {
            val account = TvAccountRepository(app)
            val start = account.startLink()
            assertTrue(service.approve(start.userCode))
            account.awaitLink(start)
        }
        // The stack starts empty, so lastOrNull is null and the list page shows first.
        val repository = Repository(mutableStateListOf<Any>(), HashMap<Any, Any>(), rG { EG0.a })

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.setContent {
            CompositionLocalProvider(ScreenSizes.LocalRepository provides repository) {
                val page = repository.entries.lastOrNull()
                // Only a NotificationEntry on top shows the detail page. An empty stack, or any
                // other entry such as the VoteState pushed by Open, shows the list.
                if (page is NotificationEntry) NotificationDetailPage(page) else NotificationsPage()
            }
        }
        idleUntil("the list") { "Your idea shipped" in texts(view) }
        assertTrue(texts(view).toString(), "Welcome" in texts(view))
        // Both titles must have come from the service through this request.
        assertTrue(service.requests.any { it.startsWith("GET /tv/notifications") })

        click(view, "Your idea shipped")
        idleUntil("the notification's page") { "Thanks for voting for Catch-up." in texts(view) && "Open" in texts(view) }
        // The read mark is awaited separately: it can reach the service after the page is already
        // shown.
        idleUntil("the read mark") { service.requests.any { it.startsWith("POST /tv/notifications/n1/read") } }
        // none { !it.read } also holds on an empty list, so this only proves that no unread item
        // is left.
        assertTrue(AppState.notifications.value.none { !it.read })

        click(view, "Open")
        assertTrue(repository.entries.last() is VoteState)
    }
}
