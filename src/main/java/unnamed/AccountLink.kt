package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Linking this TV to an account from the account screen's panels (TvLinkPanels): "Link this TV"
 * asks the account service for a code, which the screen shows (the status is the LinkCode) while
 * the code is polled; once it is approved on the phone the status is the account's profile. A code
 * turned down or run out brings back the sign-in prompt with the reason; Cancel brings it back
 * without one.
 */
object AccountLink {
    private var job: Job? = null

    @JvmStatic
    fun start() {
        job?.cancel()
        job = AppState.scope.launch {
            val account = AppState.createAccount() ?: return@launch
            val start = try {
                account.startLink()
            } catch (e: IOException) {
                AppState.accountStateShared.value = StateMessage(e.message ?: UNREACHABLE)
                return@launch
            }
            AppState.accountStateShared.value = LinkCode(start, System.currentTimeMillis())
            val poll = try {
                account.awaitLink(start)
            } catch (e: IOException) {
                AppState.accountStateShared.value = StateMessage(e.message ?: UNREACHABLE)
                return@launch
            }
            AppState.accountStateShared.value = when (poll.status) {
                "linked" -> try {
                    ConnectedStatus(poll.profile ?: account.profile(), System.currentTimeMillis())
                } catch (e: IOException) {
                    OfflineStatus
                }
                "expired" -> StateMessage("The code ran out. Link this TV again to get a new one.")
                else -> StateMessage(poll.error ?: "This TV wasn\u2019t linked.")
            }
        }
    }

    @JvmStatic
    fun cancel() {
        job?.cancel()
        job = null
        if (AppState.accountStateShared.value is LinkCode) AppState.accountStateShared.value = null
    }

    private const val UNREACHABLE = "Couldn\u2019t reach service.example. Check the internet connection and try again."
}

/**
 * The link route (ControllerRouteContent kind 2): links this TV as "Link this TV" does, with the
 * code panel (TvLinkPanels) until the phone approves the code; then, or on Cancel, it goes back. A
 * code turned down or run out shows the sign-in prompt with the reason.
 */
@Composable
fun LinkRoute(navController: NavController) {
    val focus = remember { FocusRequester() }
    val shown = remember { booleanArrayOf(false) }
    val status = AppState.accountStateShared.collectAsState().value
    LaunchedEffect(Unit) { if (status !is ConnectedStatus) AccountLink.start() }
    Column(Modifier.fillMaxSize().background(ComposeModifiers.color(ColorSchemeKeys.background)).padding(40.dp)) {
        when {
            status is LinkCode || status == null && !shown[0] -> TvLinkPanels(status, 0, focus)(this)
            status is StateMessage -> TvLinkPanels(focus, status.message)(this)
            else -> LaunchedEffect(status) { navController.popBackStack() }
        }
    }
    LaunchedEffect(status is LinkCode) {
        if (status is LinkCode) {
            shown[0] = true
            runCatching { focus.requestFocus() }
        }
    }
}
