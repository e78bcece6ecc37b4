package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadingIndicatorDelay(
    private val loading: MutableState<Boolean>,
    private val pendingFlag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = false
        // set back to true after a delay, only when pendingFlag is set
        if (pendingFlag.value) {
            // Cancelling during the delay leaves loading false.
            delay(2500L)
            loading.value = true
        }
    }
}
