package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ItemFetchContinuation(
    private val channels: List<FlowSource>,
    private val requestedCount: IndexedState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = requestedCount.currentIndex()
        // Throws IndexOutOfBoundsException when the current index falls outside channels.
        val item = channels[index]
        DrawInvalidator.activate(item)
    }
}
