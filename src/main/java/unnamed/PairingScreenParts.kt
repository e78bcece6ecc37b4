package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Rect
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The membership page's (PairingScreens.pairingScreen) states beside Problem, its effects, and the
// parts the pairing, link and report pages share.

/** Getting a checkout link. */
object LoadingState : ScreenStatus

/** Waiting for the phone to pay at url, until expiresAt (ms). */
class WaitingState(@JvmField val url: String, @JvmField val expiresAt: Long) : ScreenStatus

/** The checkout link ran out before the membership showed up. */
object ExpiredState : ScreenStatus

/** The account is a member now. */
object LinkedState : ScreenStatus

/** A state none of a screen's branches draws. */
class UnmatchedBranchException : IllegalStateException()

private const val UNREACHABLE = "Couldn\u2019t reach service.example. Check the internet connection and try again."

/**
 * The membership page's checkout (launched again for each attempt): a checkout link from the
 * account service, then the profile looked at until the service says the account is a member or
 * the link runs out. Membership is only ever what the service's profile says.
 */
class PollingEffect(
    private val pairingState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Combiner {
    @Suppress("UNCHECKED_CAST")
    override fun combine(arg: Any?, arg2: Any?): Any? =
        ::checkout.startCoroutineUninterceptedOrReturn(arg2 as Continuation<Unit>)

    private suspend fun checkout() {
        pairingState.value = LoadingState
        val account = AppState.awaitAccount()
        if (account == null) {
            pairingState.value = Problem("Link this TV to an account (Settings \u2192 Account) first.", false)
            return
        }
        val checkout = try {
            account.checkout()
        } catch (e: IOException) {
            pairingState.value = Problem(e.message ?: UNREACHABLE, true)
            return
        }
        val url = checkout.url
        if (url == null) {
            pairingState.value = Problem(UNREACHABLE, true)
            return
        }
        val expiresAt = System.currentTimeMillis() + checkout.expiresIn * 1000L
        pairingState.value = WaitingState(url, expiresAt)
        while (System.currentTimeMillis() < expiresAt) {
            delay(POLL_MILLIS)
            val profile = try {
                account.profile()
            } catch (e: IOException) {
                continue
            }
            if (profile.isMember) {
                AppState.accountStateShared.value = ConnectedStatus(profile, System.currentTimeMillis())
                pairingState.value = LinkedState
                return
            }
        }
        if (pairingState.value is WaitingState) pairingState.value = ExpiredState
    }

    private companion object {
        const val POLL_MILLIS = 5_000L
    }
}

/** The membership page's countdown: the seconds left of a waiting link each second; at 0 the link has run out. */
class SessionTimer(
    private val pairingState: MutableState<Any?>,
    private val secondsLeft: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Combiner {
    @Suppress("UNCHECKED_CAST")
    override fun combine(arg: Any?, arg2: Any?): Any? =
        ::count.startCoroutineUninterceptedOrReturn(arg2 as Continuation<Unit>)

    private suspend fun count() {
        while (true) {
            val waiting = pairingState.value as? WaitingState
            if (waiting != null) {
                val left = (waiting.expiresAt - System.currentTimeMillis() + 999L) / 1000L
                if (left <= 0L) pairingState.value = ExpiredState else secondsLeft.value = left
            }
            delay(1_000L)
        }
    }
}

/** The link page's focus: its Done button, once it is shown. */
class LinkEffect(
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Combiner {
    @Suppress("UNCHECKED_CAST")
    override fun combine(arg: Any?, arg2: Any?): Any? =
        FlowWaits.await(focusRequester, arg2 as Continuation<Any?>)
}

/** Waiting for a page's focus target. */
object FlowWaits {
    /** Gives the requester focus once its button is laid out; a page showing no button leaves focus where it is. */
    @JvmStatic
    fun await(requester: FocusRequester, continuation: Continuation<Any?>): Any? =
        suspend { focusWhenShown(requester) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun focusWhenShown(requester: FocusRequester) {
        repeat(FRAMES) {
            withFrameNanos { }
            try {
                requester.requestFocus()
                return
            } catch (e: IllegalStateException) {
                // Not attached to a button (yet).
            }
        }
    }

    private const val FRAMES = 10
}

/**
 * A page's Try again (focused; the page's effect runs again) and Back (closes the page) when a
 * link ran out (kinds 0, 1) or the report failed (kind 2).
 */
class RetryAction(
    private val focusRequester: FocusRequester,
    private val repository: Repository,
    private val attemptState: androidx.compose.runtime.MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : vG {
    override fun o(p1: Any?, p2: Any?): Any? =
        RetryBackButtons(RETRY, focusRequester, repository, attemptState as unnamed.MutableState).invoke(p1, p2)

    private companion object {
        val RETRY = Problem("", true)
    }
}

/** The settings pages' small actions: kind 17 runs a page's effect again (its attempt count goes up). */
class ActionLambdas(private val target: Any?, private val kind: Int) : qG {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any? {
        val attempt = target as androidx.compose.runtime.MutableState<Any?>
        attempt.value = (attempt.value as Number).toInt() + 1
        return EG0.a
    }
}

/**
 * PairingScreens.wholeCardIntoView's focus callback: a card taking focus is brought into view with
 * margin above and below, its size as the placement callback last wrote it.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class RelocationCallback(
    private val scope: CoroutineScope,
    private val requester: BringIntoViewRequester,
    private val size: IntArray,
    private val margin: Float,
) : rG {
    override fun c(p1: Any?): Any? {
        if ((p1 as FocusState).isFocused) {
            scope.launch {
                requester.bringIntoView(Rect(0f, -margin, size[0].toFloat(), size[1] + margin))
            }
        }
        return EG0.a
    }
}

/** Restarts PairingScreens' pages: reportScreen (3), pairingScreen (4), linkScreen (5). */
class PageBlock(private val changed: Int, private val kind: Int, private val page: Any) : vG {
    override fun o(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val flags = si0.u(changed or 1)
        when (kind) {
            3 -> PairingScreens.reportScreen(page as ReportPage, composer, flags)
            4 -> PairingScreens.pairingScreen(page as PairingPage, composer, flags)
            else -> PairingScreens.linkScreen(page as LinkPage, composer, flags)
        }
        return EG0.a
    }
}

/** Restarts PairingScreens.dividerScreen (kind 2). */
class ModifierBlock(private val modifier: Modifier?, private val changed: Int, @Suppress("unused") private val kind: Int) : vG {
    override fun o(p1: Any?, p2: Any?): Any? {
        PairingScreens.dividerScreen(modifier, p1 as Composer, si0.u(changed or 1))
        return EG0.a
    }
}

/** Material's horizontal divider as the code calls it. */
object Dividers {
    /** HorizontalDivider(modifier), its thickness and colour the defaults. */
    @JvmStatic
    fun divider(modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int, default: Int) {
        ComposeUi.emit(composer) {
            androidx.compose.material3.HorizontalDivider(ComposeBridge.unwrapModifier(modifier))
        }
    }
}
