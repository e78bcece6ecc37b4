package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Clears the message after a short delay, but only while the repository reports entries.
class PendingMessageClearer(
    private val repository: PendingRequests,
    private val messageState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Read once, before the delay. A zero count leaves the message untouched.
        val inFlight = repository.count()
        if (inFlight > 0) {
            // Cancellation within 1800 ms keeps the message.
            delay(1800L)
            messageState.value = null
        }
    }
}
