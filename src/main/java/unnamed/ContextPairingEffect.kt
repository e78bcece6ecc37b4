package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.welremex.IptvApp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Report a problem: starts a report with the TV's diagnostics, shows the phone's link while the
 * report waits, and follows it until it arrives or the link runs out. Launched again for each
 * attempt.
 */
class ContextPairingEffect(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val reportState: MutableState<Any?>,
    private val context: Context,
) : Combiner {
    @Suppress("UNCHECKED_CAST")
    override fun combine(arg: Any?, arg2: Any?): Any? =
        ::report.startCoroutineUninterceptedOrReturn(arg2 as Continuation<Unit>)

    private suspend fun report() {
        reportState.value = LinkLoadingState
        val account = AppState.awaitAccount() ?: AppState.createAccount()
        if (account == null) {
            reportState.value = LinkProblem(UNREACHABLE)
            return
        }
        reportState.value = try {
            withContext(Dispatchers.IO) {
                // buildDiagnostics reads only the app, whatever the merged class's mode.
                val diagnostics = ModeObject(0).buildDiagnostics(context.applicationContext as IptvApp)
                val start = account.startReport(diagnostics)
                val url = start.url
                if (start.code == null || url == null) return@withContext LinkProblem(UNREACHABLE)
                reportState.value = LinkWaitingState(url, System.currentTimeMillis() + start.expiresIn * 1000L)
                val done = account.awaitReport(start)
                if (done.state == "expired") LinkExpiredState
                else LinkResult(done.ref ?: start.code, account.signedIn && start.reply)
            }
        } catch (e: java.io.IOException) {
            LinkProblem(e.message ?: UNREACHABLE)
        }
    }

    private companion object {
        const val UNREACHABLE = "Couldn\u2019t reach service.example. Check the internet connection and try again."
    }
}
