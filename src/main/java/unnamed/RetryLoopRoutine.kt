package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun retryLoopRoutine(
    data: ByteArray?,
    gate: MutableState<Int>,
    progress: MutableState<PairingState?>,
) {
    // With data present and gate at 0, no polling happens.
    if (data != null && CommonUtils.unwrapIntState(gate) == 0) return

    progress.value = StateIdle
    // 45 attempts with 4 s waits poll for about 180 s.
    val totalAttempts = 45

    var i = 0
    while (i < totalAttempts) {
        val result = withContext(Dispatchers.IO) {
            probeAttempt(2)
        }

        when (result) {
            is PairingAcquired -> {
                progress.value = CommonUtils.generatePairingChoices(result.payload)
                return
            }
            is PairingAlternatives -> {
                progress.value = ErrorState(result.detail)
                return
            }
            RequestPending -> Unit
            else -> throw Cancelled()
        }

        progress.value = RetryProgress(i + 1)
        delay(4000L)
        // Running out of attempts leaves progress at RetryProgress(45).
        i++
    }
}
