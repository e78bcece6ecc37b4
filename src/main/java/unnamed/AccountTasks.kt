package unnamed

import android.os.SystemClock
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

// The account screen's (AppUtils.AccountScreen) effects and focus listener.

/**
 * Runs once when the account screen opens: asks the account service for the profile again and
 * publishes it as the account status; an unreachable service leaves the status as it was, and a
 * service that no longer knows this TV (unlinked on the phone: its tokens are gone) leaves it
 * without an account.
 */
class AccountStartTask(private val kind: Int, private val completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { refresh() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun refresh() {
        val account = AppState.account ?: return
        if (!account.signedIn) return
        try {
            AppState.accountStateShared.value = ConnectedStatus(account.profile(), System.currentTimeMillis())
        } catch (e: IOException) {
            // Kept as it was, the screen showing the last status, unless the link is gone.
            if (!account.signedIn) {
                AppState.account = null
                AppState.accountStateShared.value = null
            }
        }
    }
}

/**
 * Runs when the kind of account status changes (member, free or another state): focus goes to
 * the key the settings asked for on the screen's first pass, else to the screen's action, unless
 * the user has already moved focus within the screen.
 */
class AccountFocusTask(
    private val firstPass: BooleanArray,
    private val focus: Repository,
    private val lastMoveAt: LongArray,
    private val handled: BooleanArray,
    private val actionFocus: FocusRequester,
    private val completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { moveFocus() }.startCoroutineUninterceptedOrReturn(continuation)

    private fun moveFocus() {
        val first = firstPass[0]
        firstPass[0] = false
        val key = focus.target.value as String?
        try {
            if (first && key != null) {
                focus.setFilter(null)
                focus.requester(key).requestFocus()
            } else if (!handled[0]) {
                actionFocus.requestFocus()
            }
        } catch (e: IllegalStateException) {
            // The requester isn't on screen in this state.
        }
    }
}

/** The account screen's focus listener: notes that, and when, focus moved within the screen. */
class FocusMoveCallback(private val handled: BooleanArray, private val kind: Int, private val lastMoveAt: LongArray) :
    (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if ((state as FocusState).hasFocus) {
            handled[0] = true
            lastMoveAt[0] = SystemClock.uptimeMillis()
        }
        return EG0.a
    }
}

/**
 * Whether this TV shares its account with other TVs (the household has more than one), which the
 * membership panel's headline speaks to.
 */
object ProfileStore {
    @JvmField
    val updates: StateFlow<Boolean> = AppState.accountStateShared
        .map { ((it as? ConnectedStatus)?.profile?.household?.tvs ?: 0) > 1 }
        .stateIn(AppState.scope, SharingStarted.Eagerly, false)
}
