package unnamed

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.welremex.data.account.TvIdea
import com.welremex.data.account.TvLinkPoll
import com.welremex.data.account.TvVotes
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.AccountStub
import stubs.Stub

/**
 * The account client against the account service's stand-in, with its data (stubs/account.json: the
 * account ann, household Home, ideas 7 "Catch-up", 8 and 9 with one vote of the three this month
 * left, notifications n1 and n2), polled each second.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TvAccountTest {
    private val service = AccountStub(Stub.data("account").put("poll_seconds", 1))

    private lateinit var repository: TvAccountRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("welremex_account", 0).edit().putString(TvAccountRepository.BASE_URL, service.url).commit()
        AppState.appContext = app
        AppState.account = null
        AppState.pendingAccount = null
        AppState.notifications.value = emptyList()
        repository = TvAccountRepository(app)
    }

    @After
    fun stop() = service.close()

    /** Links this TV: the phone confirms the code the TV shows, after the TV's first poll when later is set. */
    private fun link(later: Boolean = false): TvLinkPoll = runBlocking {
        val start = repository.startLink()
        if (!later) assertTrue(service.approve(start.userCode))
        else thread { Thread.sleep(300); service.approve(start.userCode) }
        repository.awaitLink(start)
    }

    @Test
    fun linkByDeviceCodeStoresTokensUntilSignOut() {
        val linked = link(later = true)
        assertEquals("linked", linked.status)
        assertEquals("ann", linked.profile!!.username)
        // Asked once before the phone confirmed, once after.
        assertEquals(2, service.requests.count { it.startsWith("POST /tv/link/poll") })
        // The tokens outlive this client: the next one is signed in and sends them.
        assertSame(repository, AppState.account)
        val again = TvAccountRepository(RuntimeEnvironment.getApplication())
        assertTrue(again.signedIn)
        assertEquals("ann", runBlocking { again.profile() }.username)

        runBlocking { again.signOut() }
        assertFalse(repository.signedIn)
        assertEquals(0, service.devices().length())
        assertNull(runBlocking { AppState.awaitAccount() })
    }

    /** Loads the account as the app's account loader does. */
    private fun load(): Any? = runBlocking {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, FetchSuspendLambda(0L, null) as suspend CoroutineScope.() -> Any?)
    }

    @Test
    fun expiredTokenIsRefreshedAndRefusedRefreshSignsOut() {
        link()
        service.expireTokens()
        val loaded = load()
        assertEquals("Home", ((loaded as AccountLoaded).profile.household!!.name))
        assertTrue(service.requests.any { it.startsWith("POST /tv/token/refresh") })

        // Checkout gives the phone a page to pay on; until the service says so, the account stays unpaid.
        assertEquals(300, runBlocking { repository.checkout() }.expiresIn)
        assertFalse(runBlocking { repository.profile() }.isMember)

        // Unlinked from the phone: the refresh is refused and the TV signs out.
        service.removeDevice(service.devices().keys().next())
        assertEquals(401, (load() as AccountFailed).status)
        assertFalse(repository.signedIn)
    }

    @Test
    fun notificationsAreListedAndMarkedRead() {
        link()
        runBlocking { timedFetchRoutine(0L) }
        val list = AppState.notifications.value
        assertEquals(listOf("n1", "n2"), list.map { it.id })
        assertEquals(7, list[0].action!!.ideaId)
        assertEquals(1, list.count { !it.read })
        // Fetched a moment ago: a refresh with a six-hour span doesn't ask again.
        val asked = service.requests.size
        runBlocking { repository.refreshNotifications(span = 21_600_000L) }
        assertEquals(asked, service.requests.size)

        runBlocking { repository.markRead("n1") }
        assertTrue(AppState.notifications.value.none { !it.read })
        assertTrue(service.requests.last().startsWith("POST /tv/notifications/n1/read"))
    }

    @Test
    fun voteIsSentAndBudgetUpdated() {
        link()
        // The page's loader hands the ideas, the budget and the vote right to the page's states.
        val loadState = mutableStateOf<Any?>(null)
        val ideas = mutableStateOf<List<TvIdea>>(emptyList())
        val votes = mutableStateOf<TvVotes?>(null)
        val canVote = mutableStateOf<Any?>(false)
        val profile = runBlocking { repository.profile() }
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            val loader = ProfileLoader(profile, loadState, ideas as MutableState<Any?>, votes as MutableState<Any?>, canVote, null)
                as suspend CoroutineScope.() -> Any?
            withContext(Dispatchers.Default, loader)
        }
        val voting = (loadState.value as LoadedVotingState).voting
        assertEquals(listOf(7, 8, 9), ideas.value.map { it.id })
        assertEquals(1, votes.value!!.left)
        assertEquals(true, canVote.value)

        val error = mutableStateOf<Int?>(7)
        val message = mutableStateOf<Pair2<String, Boolean>?>(null)
        val limits = mutableStateOf(0)
        val pending = mutableStateOf<Triple<Int, Int, String>?>(null)
        fun send(idea: TvIdea) = runBlocking {
            @Suppress("UNCHECKED_CAST")
            val block = IdeaVoteUpdater(idea, 1, "card", error, ideas, votes, message, limits, pending, null)
                as suspend CoroutineScope.() -> Any?
            withContext(Dispatchers.Default, block)
        }
        send(voting.ideas[0])
        assertTrue(service.requests.last().contains("\"change\":1") && service.requests.last().contains("source=card"))
        assertEquals(11, ideas.value[0].votes)
        assertEquals(0, votes.value!!.left)
        assertEquals("Added a vote to \u201cCatch-up\u201d. 0 of 3 votes left this month.", message.value!!.first)
        assertNull(error.value)

        send(voting.ideas[1])
        assertEquals("No votes left this month.", message.value!!.first)
        assertEquals(1, limits.value)
        assertEquals(4, ideas.value[1].votes)
    }

    @Test
    fun reportIsStartedAndPolled() {
        val start = runBlocking { repository.startReport("""{"channels":120}""") }
        assertEquals(900, start.expiresIn)
        assertEquals("""{"channels":120}""", service.reportDiagnostics(start.code!!))
        // The phone sends the report while the TV polls.
        thread { Thread.sleep(250); service.sendReport(start.code!!, "No sound") }
        val done = runBlocking { repository.awaitReport(start, pollMillis = 100L) }
        assertEquals("sent", done.state)
        assertTrue(done.ref!!.startsWith("WX-"))
        assertTrue(service.requests.count { it.startsWith("GET /tv/report/") } >= 2)
    }
}
