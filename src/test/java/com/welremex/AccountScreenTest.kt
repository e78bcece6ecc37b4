package com.welremex

import android.content.Intent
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
import java.io.File
import java.net.URL
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.AppState
import unnamed.ConnectedStatus
import unnamed.DebugFlags
import unnamed.TvAccountRepository

/**
 * The account from the app's start (MainActivity, no provider saved: the settings screen), driven
 * by the remote against the account stand-in: the Account page links the TV and shows the
 * account; the membership checkout leaves it unpaid; an idea is voted for from a notification
 * until no votes are left; the link route shows a code until the phone approves it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountScreenTest {
    private val service = AccountStub(Stub.data("account").put("poll_seconds", 1))
    private val app = RuntimeEnvironment.getApplication() as IptvApp
    private lateinit var activity: MainActivity
    private lateinit var view: ComposeView

    @Before
    fun setUp() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        app.getSharedPreferences("welremex_account", 0).edit().putString(TvAccountRepository.BASE_URL, service.url).commit()
        // The account's start-up job runs once a process: this test's app is the one it takes up.
        AppState.appContext = app
        idle()
    }

    @After
    fun stop() {
        AppState.account = null
        AppState.accountStateShared.value = null
        DebugFlags.debugEnabled = false
        service.close()
    }

    /** Runs the main looper; Room's invalidation-service bind fails there once and is dropped (see ProviderSyncTest). */
    private fun idle(millis: Long = 0) {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        } catch (e: NullPointerException) {
            if (e.stackTrace.none { it.className.startsWith("androidx.room.MultiInstanceInvalidationClient") }) throw e
        }
    }

    private fun start(intent: Intent? = null) {
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        settle(1000)
    }

    /** Lets the app (and its IO threads) run for about millis of its time, and lays the screen out. */
    private fun settle(millis: Long = 250) {
        for (i in 0 until (millis / 250).coerceAtLeast(1)) {
            idle(250)
            Thread.sleep(30)
        }
        if (view.width > 0) view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        idle()
    }

    private fun texts(node: SemanticsNode, into: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { into.add(it.text) }
        node.children.forEach { texts(it, into) }
    }

    private fun root() = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode

    private fun texts(): List<String> = ArrayList<String>().also { texts(root(), it) }

    private fun focused(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Focused) == true) node else node.children.firstNotNullOfOrNull { focused(it) }

    private fun focusedTexts(): List<String> = ArrayList<String>().also { list -> focused(root())?.let { texts(it, list) } }

    /** Waits (at most 15 s of the app's time) until the screen shows what done looks for. */
    private fun waitFor(what: String, done: (List<String>) -> Boolean): List<String> {
        for (i in 0 until 60) {
            if (done(texts())) return texts()
            settle()
        }
        throw AssertionError("$what in ${texts()}")
    }

    private fun press(vararg keyCodes: Int) {
        for (keyCode in keyCodes) {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
            settle(500)
        }
    }

    /** Links this TV as the phone approves it, before the app starts, which takes the account up (SettingsInitTask). */
    private fun linked() = runBlocking {
        val account = TvAccountRepository(app)
        val start = account.startLink()
        assertTrue(service.approve(start.userCode))
        assertEquals("linked", account.awaitLink(start).status)
        AppState.account = account
        AppState.accountStateShared.value = ConnectedStatus(account.profile(), System.currentTimeMillis())
    }

    private val code = Regex("[A-Z0-9]{4}-[A-Z0-9]{4}")

    @Test
    fun theAccountPageLinksThisTvAndShowsTheAccount() {
        start()
        // From the settings' sections (focus on Services) up to Account; OK on Link this TV.
        press(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(listOf("Link this TV"), focusedTexts())
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        val shown = waitFor("a code") { texts -> texts.any { it.matches(code) } }
        // The phone approves the code: the account's profile, this TV and its free account.
        assertTrue(service.approve(shown.first { it.matches(code) }))
        val account = waitFor("the account") { "ann" in it }
        for (text in listOf("a\u2022\u2022\u2022@example.com", "  \u00b7  Free account", "This TV: robolectric robolectric", "Explore membership")) {
            assertTrue("$text in $account", text in account)
        }
        assertTrue(AppState.accountStateShared.value is ConnectedStatus)
    }

    @Test
    fun membershipCheckoutLeavesTheAccountUnpaid() {
        linked()
        start()
        press(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor("the account") { "Explore membership" in it }
        // Down the profile panel's buttons, across to the membership panel.
        press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(listOf("Explore membership"), focusedTexts())
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor("the checkout's code") { texts -> texts.any { it.startsWith("Waiting for your phone") } }
        assertTrue(service.requests.toString(), service.requests.any { it.startsWith("POST /tv/membership/checkout") })
        // The phone opens the pay page, which takes no payment; the TV's next look finds no membership.
        val pay = service.state.getJSONObject("checkouts").keys().next()
        assertTrue(URL("${service.url}/pay/$pay").readText().contains("the account stays unpaid"))
        val looks = service.requests.count { it.startsWith("GET /tv/me") }
        val deadline = System.currentTimeMillis() + 15_000
        while (service.requests.count { it.startsWith("GET /tv/me") } == looks) {
            assertTrue("the TV's look at the account", System.currentTimeMillis() < deadline)
            settle()
        }
        settle()
        assertTrue(texts().any { it.startsWith("Waiting for your phone") })
        // Not now: the account page says it is a free account.
        assertEquals(listOf("Not now"), focusedTexts())
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor("the free account") { "  \u00b7  Free account" in it }
        assertFalse(service.paid)
    }

    @Test
    fun anIdeaIsVotedForUntilNoVotesAreLeft() {
        linked()
        start()
        // Notifications, the idea's notification, its Open: the ideas page.
        press(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor("the notifications") { "Your idea shipped" in it }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor("the notification") { "Open" in it }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor("the ideas") { "1 of 3 votes left" in it && "Catch-up" in it }
        // + on the first idea: the last vote of the month.
        assertEquals(listOf("+"), focusedTexts())
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        val after = waitFor("the vote") { "0 of 3 votes left" in it }
        assertTrue(after.toString(), "You've used this month's votes \u2014 new ones arrive next month." in after)
        assertTrue(after.toString(), "Your votes on this: 2 \u2014 the most one idea can have" in after)
        assertTrue(service.requests.any { it.startsWith("POST /tv/ideas/7/vote") })
    }

    @Test
    fun theLinkRouteShowsACodeUntilThePhoneApprovesIt() {
        // The route extra is read while tracing is on (its marker file).
        File(app.getExternalFilesDir(null), "focus-trace").writeText("")
        start(Intent(app, MainActivity::class.java).putExtra("route", "link"))
        val shown = waitFor("a code") { texts -> texts.any { it.matches(code) } }
        assertEquals("link", app.getSession().prefs.getString("last_route", null))
        assertTrue(service.approve(shown.first { it.matches(code) }))
        waitFor("the screen beneath") { texts -> "Settings" in texts && texts.none { it.matches(code) } }
        assertEquals("services", app.getSession().prefs.getString("last_route", null))
        assertTrue(AppState.accountStateShared.value is ConnectedStatus)
    }
}
