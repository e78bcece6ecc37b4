/*
 * Links the TV to an account first, then runs the report effect and checks each stage of a problem
 * report. The link goes startLink, approve the user code on the service, then awaitLink. The
 * effect then publishes a LinkWaitingState whose URL ends in the report code. The test reads the
 * TV's diagnostics back under that code, sends the report from the phone side, and finally reads
 * the LinkResult the effect leaves in the same state holder.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.welremex.IptvApp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.AccountStub
import stubs.Stub

/**
 * Report a problem as the report page runs it (its effect, ContextPairingEffect), against the account
 * stand-in: the report starts with the TV's diagnostics (ModeObject.buildDiagnostics), waits for the
 * phone with its link, and once the phone has sent it shows its reference, answered to this account.
 */
@RunWith(RobolectricTestRunner::class)
class ReportProblemTest {
    /**
     * The service's "account" data is given a poll_seconds of 1; it is the only setting this test
     * changes.
     */
    private val service = AccountStub(Stub.data("account").put("poll_seconds", 1))

    @After
    fun stop() {
        // AppState is shared across tests, so the linked account is cleared here before the next
        // test runs.
        AppState.account = null
        service.close()
    }

    @Test
    fun aReportIsSentWithTheDiagnosticsAndItsReferenceShows() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        // The service URL has to be stored before TvAccountRepository is built at 44 so that the
        // repository talks to this service; commit() writes it synchronously.
        app.getSharedPreferences("welremex_account", 0).edit().putString(TvAccountRepository.BASE_URL, service.url).commit()
        AppState.appContext = app
        AppState.pendingAccount = null
        runBlocking {
            val account = TvAccountRepository(app)
            // The account must be fully linked before the report starts, or the result at 64 would
            // not be linked.
            val start = account.startLink()
            assertTrue(service.approve(start.userCode))
            account.awaitLink(start)
        }
        val state = mutableStateOf<Any?>(null)
        val effect = ContextPairingEffect(null, state, app)
        // On the IO dispatcher, the launched effect gets its own thread while this block blocks in
        // Thread.sleep polling.
        runBlocking(Dispatchers.IO) {
            launch {
                suspendCoroutineUninterceptedOrReturn<Any?> { effect.combine(this as CoroutineScope, it) }
            }
            while (state.value !is LinkWaitingState) Thread.sleep(20)
            // The report code is whatever follows the last "/r/", so a URL ending "/r/AB12" gives
            // "AB12".
            val code = (state.value as LinkWaitingState).url.substringAfterLast("/r/")
            val diagnostics = JSONObject(service.reportDiagnostics(code)!!)
            assertEquals(android.os.Build.MODEL ?: "?", diagnostics.getString("model"))
            assertTrue(diagnostics.getJSONObject("diagnostics").has("services"))
            assertTrue(service.sendReport(code, "The guide is empty"))
        }
        // runBlocking returns only after its launched child completes, so this is the state the
        // finished effect left.
        val result = state.value as LinkResult
        assertTrue(result.reference.startsWith("WX-"))
        assertTrue(result.linked)
    }
}
