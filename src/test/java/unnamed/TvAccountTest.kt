package unnamed

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.sun.net.httpserver.HttpServer
import com.welremex.data.account.TvIdea
import com.welremex.data.account.TvProfile
import com.welremex.data.account.TvVotes
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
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

/** The account client against a local account service that answers what each test gives it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TvAccountTest {
    /** Answers by "METHOD /path": a list of (status, body), the last one repeated. */
    private val answers = HashMap<String, MutableList<Pair<Int, String>>>()

    /** Each request as "METHOD /path?query auth body". */
    private val requests = CopyOnWriteArrayList<String>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val key = exchange.requestMethod + " " + exchange.requestURI.path
            val body = exchange.requestBody.readBytes().decodeToString()
            requests.add("$key?${exchange.requestURI.query} ${exchange.requestHeaders.getFirst("Authorization")} $body")
            val queue = answers[key]
            val (status, text) = when {
                queue == null -> 404 to """{"error":"not_found"}"""
                queue.size > 1 -> queue.removeAt(0)
                else -> queue[0]
            }
            val bytes = text.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    private lateinit var repository: TvAccountRepository

    private fun answer(key: String, vararg replies: Pair<Int, String>) {
        answers[key] = replies.toMutableList()
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("welremex_account", 0).edit()
            .putString(TvAccountRepository.BASE_URL, "http://127.0.0.1:${server.address.port}").commit()
        AppState.appContext = app
        AppState.account = null
        AppState.pendingAccount = null
        AppState.notifications.value = null
        repository = TvAccountRepository(app)
    }

    @After
    fun stop() = server.stop(0)

    private fun link(accessToken: String, refreshToken: String) = runBlocking {
        answer("POST /tv/link/start", 200 to """{"device_code":"D1","user_code":"ABCD","verify_url":"https://service.example/link","expires_in":60,"interval":1}""")
        answer("POST /tv/link/poll", 200 to """{"status":"pending"}""",
            200 to """{"status":"linked","access_token":"$accessToken","refresh_token":"$refreshToken","expires_in":3600,"profile":{"username":"ann"}}""")
        repository.awaitLink(repository.startLink())
    }

    @Test
    fun linkByDeviceCodeStoresTokensUntilSignOut() {
        val linked = link("A1", "R1")
        assertEquals("linked", linked.status)
        assertEquals("ann", linked.profile!!.username)
        assertTrue(requests.any { it.startsWith("POST /tv/link/poll") && it.contains("\"device_code\":\"D1\"") })
        // The tokens outlive this client: the next one is signed in and sends them.
        assertSame(repository, AppState.account)
        val again = TvAccountRepository(RuntimeEnvironment.getApplication())
        assertTrue(again.signedIn)
        answer("GET /tv/me", 200 to """{"username":"ann","account_type":"free"}""")
        assertEquals("ann", runBlocking { again.profile() }.username)
        assertTrue(requests.last().contains("Bearer A1"))

        answer("POST /tv/signout", 204 to "")
        runBlocking { again.signOut() }
        assertFalse(repository.signedIn)
        assertNull(runBlocking { AppState.awaitAccount() })
    }

    /** Loads the account as the app's account loader does. */
    private fun load(): Any? = runBlocking {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, FetchSuspendLambda(0L, null) as suspend CoroutineScope.() -> Any?)
    }

    @Test
    fun expiredTokenIsRefreshedAndRefusedRefreshSignsOut() {
        link("A1", "R1")
        answer("POST /tv/token/refresh", 200 to """{"access_token":"A2","refresh_token":"R2","expires_in":3600}""")
        answers["GET /tv/me"] = mutableListOf(401 to """{"error":"expired"}""",
            200 to """{"username":"ann","account_type":"free","membership_open":true,"household":{"name":"Home","tvs":2}}""")
        val loaded = load()
        assertEquals("Home", ((loaded as AccountLoaded).profile.household!!.name))
        assertTrue(requests.any { it.startsWith("POST /tv/token/refresh") && it.contains("\"refresh_token\":\"R1\"") })
        assertTrue(requests.last().contains("Bearer A2"))

        // Checkout gives the phone a page to pay on; until the service says so, the account stays unpaid.
        answer("POST /tv/membership/checkout", 200 to """{"url":"https://service.example/pay/1"}""")
        assertEquals(300, runBlocking { repository.checkout() }.expiresIn)
        assertFalse(runBlocking { repository.profile() }.isMember)

        answer("GET /tv/me", 401 to """{"error":"expired"}""")
        answer("POST /tv/token/refresh", 401 to """{"error":"revoked"}""")
        assertEquals(401, (load() as AccountFailed).status)
        assertFalse(repository.signedIn)
    }

    @Test
    fun notificationsAreListedAndMarkedRead() {
        link("A1", "R1")
        answer("GET /tv/notifications", 200 to """{"unread":1,"items":[
            {"id":"n1","title":"Your idea shipped","body":"Thanks","action":{"kind":"idea","idea_id":7}},
            {"id":"n2","title":"Welcome","body":"Hi","read":true}]}""")
        runBlocking { timedFetchRoutine(0L) }
        val list = AppState.notifications.value!!
        assertEquals(listOf("n1", "n2"), list.items.map { it.id })
        assertEquals(7, list.items[0].action!!.ideaId)
        // Fetched a moment ago: a refresh with a six-hour span doesn't ask again.
        val asked = requests.size
        runBlocking { repository.refreshNotifications(span = 21_600_000L) }
        assertEquals(asked, requests.size)

        answer("POST /tv/notifications/n1/read", 204 to "")
        runBlocking { repository.markRead("n1") }
        assertEquals(0, AppState.notifications.value!!.unread)
        assertTrue(requests.last().startsWith("POST /tv/notifications/n1/read"))
    }

    @Test
    fun voteIsSentAndBudgetUpdated() {
        link("A1", "R1")
        answer("GET /tv/ideas", 200 to """{"votes":{"total":5,"used":2,"left":3},"can_vote":true,
            "ideas":[{"id":7,"title":"Catch-up","votes":10},{"id":8,"title":"Themes","votes":4}]}""")
        // The page's loader hands the ideas, the budget and the vote right to the page's states.
        val loadState = mutableStateOf<Any?>(null)
        val ideas = mutableStateOf<List<TvIdea>>(emptyList())
        val votes = mutableStateOf<TvVotes?>(null)
        val canVote = mutableStateOf<Any?>(false)
        val member = TvProfile(username = "ann", entitlements = listOf("democracy.vote"), votes = TvVotes(total = 5))
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            val loader = ProfileLoader(member, loadState, ideas as MutableState<Any?>, votes as MutableState<Any?>, canVote, null)
                as suspend CoroutineScope.() -> Any?
            withContext(Dispatchers.Default, loader)
        }
        val voting = (loadState.value as LoadedVotingState).voting
        assertEquals(listOf(7, 8), ideas.value.map { it.id })
        assertEquals(3, votes.value!!.left)
        assertEquals(true, canVote.value)

        answer("POST /tv/ideas/7/vote", 200 to """{"idea":{"id":7,"title":"Catch-up","votes":11,"mine":1},"votes":{"total":5,"used":3,"left":2}}""")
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
        assertTrue(requests.last().contains("\"change\":1") && requests.last().contains("source=card"))
        assertEquals(11, ideas.value[0].votes)
        assertEquals(2, votes.value!!.left)
        assertEquals("Added a vote to \u201cCatch-up\u201d. 2 of 5 votes left this month.", message.value!!.first)
        assertNull(error.value)

        answer("POST /tv/ideas/8/vote", 409 to """{"error":"no_votes_left","message":"No votes left this month."}""")
        send(voting.ideas[1])
        assertEquals("No votes left this month.", message.value!!.first)
        assertEquals(1, limits.value)
        assertEquals(4, ideas.value[1].votes)
    }

    @Test
    fun reportIsStartedAndPolled() {
        answer("POST /tv/report/start", 200 to """{"code":"C1","url":"https://service.example/r/C1"}""")
        answer("GET /tv/report/C1", 200 to """{"state":"waiting"}""", 200 to """{"state":"sent","ref":"R12"}""")
        val start = runBlocking { repository.startReport("""{"channels":120}""") }
        assertEquals(900, start.expiresIn)
        assertTrue(requests.last().endsWith("""{"channels":120}"""))
        val done = runBlocking { repository.awaitReport(start, pollMillis = 100L) }
        assertEquals("sent", done.state)
        assertEquals("R12", done.ref)
        assertEquals(2, requests.count { it.startsWith("GET /tv/report/C1") })
    }
}
