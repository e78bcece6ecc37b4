/*
 * Runs the countdown loop as a coroutine that combine starts on the continuation passed as its
 * second argument.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** The report link's countdown: seconds left each second while waiting; at 0 the link has run out. */
class LinkStateEffect(
    private val reportState: MutableState<Any?>,
    private val secondsLeft: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Combiner {
    @Suppress("UNCHECKED_CAST")
    override fun combine(arg: Any?, arg2: Any?): Any? =
        ::count.startCoroutineUninterceptedOrReturn(arg2 as Continuation<Unit>)

    private suspend fun count() {
        while (true) {
            // The loop stops as soon as the report leaves the waiting state.
            val waiting = reportState.value as? LinkWaitingState ?: return
            // Rounds up to whole seconds: 2500 ms left gives (2500 + 999) / 1000 = 3, and 1 ms
            // gives 1. At 0 ms the result is 0, which marks the link expired.
            val left = (waiting.expiresAt - System.currentTimeMillis() + 999L) / 1000L
            if (left <= 0L) {
                reportState.value = LinkExpiredState
                return
            }
            secondsLeft.value = left
            delay(1_000L)
        }
    }
}
