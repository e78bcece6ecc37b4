package unnamed

import androidx.compose.runtime.mutableStateOf
import com.welremex.IptvApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.AccountStub
import stubs.BrowserStub
import stubs.Stub

/**
 * Sending this TV's services to a browser, as the send-to-browser page runs it, against the account
 * stand-in: the page's poll (probeAttempt) finds the browser (BrowserStub) waiting with its key and
 * derives the code that browser shows, and the picked code sends the services sealed for that
 * browser (ProviderJsonExporter, EcdhEncryptor, ConnectionCheckCoroutine), which only its key opens.
 */
@RunWith(RobolectricTestRunner::class)
class BrowserHandoffTest {
    private val service = AccountStub(Stub.data("account").put("poll_seconds", 1))

    @After
    fun stop() {
        AppState.account = null
        service.close()
    }

    @Test
    fun theServicesReachTheBrowserSealedForIt() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        app.getSharedPreferences("welremex_account", 0).edit().putString(TvAccountRepository.BASE_URL, service.url).commit()
        AppState.appContext = app
        AppState.pendingAccount = null
        runBlocking {
            val account = TvAccountRepository(app)
            val start = account.startLink()
            assertTrue(service.approve(start.userCode))
            account.awaitLink(start)
        }
        app.getProviders().addProvider(XtreamSource(ProviderSource.normalizeServer("tv.example:8080"), "ann", "secret"), "Home")

        // No browser asks yet; then one waits with its public key, showing the code the TV shows for it.
        assertEquals(RequestPending, runBlocking { probeAttempt(2) })
        val browser = BrowserStub(service.url)
        browser.ask()
        val asked = runBlocking { probeAttempt(2) } as PairingAcquired
        assertTrue(browser.publicKey.contentEquals(asked.payload))
        assertEquals(browser.code, generatePairingChoices(asked.payload).real)

        // The code picked is the browser's: the services are sent, sealed for its key.
        val state = mutableStateOf<Any?>(PairingState.Sending)
        runBlocking { ProviderJsonExporter(app.getProviders().providers(), asked.payload, state).invoke(this) }
        assertEquals(1, (state.value as PairingState.Sent).count)

        val services = browser.collect()!!.getJSONArray("services")
        assertEquals(1, services.length())
        assertEquals("Home", services.getJSONObject(0).getString("name"))
        assertEquals("ann", services.getJSONObject(0).getString("username"))
    }
}
