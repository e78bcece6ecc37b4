/*
 * Polls for a pairing request up to 45 times and publishes progress into a Compose state. Each
 * probe runs on the IO dispatcher, with a 4000 ms wait after each pending answer. An acquired
 * pairing becomes choices and alternatives become a failure. A pending answer advances the
 * Offering count, and any other answer throws Cancelled. RetryLoopRoutine wraps the routine as a
 * vG whose o starts it in the caller's continuation.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun retryLoopRoutine(
    data: ByteArray?,
    gate: MutableState<Int>,
    progress: MutableState<PairingState?>,
) {
    // With data present, polling runs only when the gate's scrollStartStage is nonzero.
    if (data != null && gate.scrollStartStage() == 0) return

    progress.value = PairingState.Looking
    // 45 attempts with 4000 ms waits mean at least 180 s of waiting before the loop gives up.
    val totalAttempts = 45

    var i = 0
    while (i < totalAttempts) {
        val result = withContext(Dispatchers.IO) {
            probeAttempt(2)
        }

        when (result) {
            is PairingAcquired -> {
                progress.value = generatePairingChoices(result.payload)
                return
            }
            is PairingAlternatives -> {
                progress.value = PairingState.Failed(result.detail)
                return
            }
            RequestPending -> Unit
            else -> throw Cancelled()
        }

        // Offering counts from 1, so after all attempts the state is left at Offering(45).
        progress.value = PairingState.Offering(i + 1)
        delay(4000L)
        i++
    }
}

/** A probe answer none of the branches expects. */
private class Cancelled : IllegalStateException()

/**
 * The send-to-browser page's poll (CommonUtils.BrowserPairingContent, keyed on the attempt): looks
 * for a browser asking for the services unless a request is already given.
 */
class RetryLoopRoutine(
    private val data: ByteArray?,
    private val gate: androidx.compose.runtime.MutableState<*>,
    private val progress: androidx.compose.runtime.MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : vG {
    /**
     * Casts the stored states and returns either the routine's result or the suspension marker
     * from startCoroutineUninterceptedOrReturn.
     */
    @Suppress("UNCHECKED_CAST")
    override fun o(p1: Any?, p2: Any?): Any? = suspend {
        retryLoopRoutine(data, gate as MutableState<Int>, progress as MutableState<PairingState?>)
    }.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
}
