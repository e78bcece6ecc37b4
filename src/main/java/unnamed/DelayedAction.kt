package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DelayedAction(private val owner: ChannelSearchViewModel, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Values from owner.queryState reach the handler through a 250 ms debounce.
        val debounced = ErrorUtils.debounce(owner.queryState, 250L)
        ErrorUtils.collectWith(debounced, DebouncedValueHandler(owner, null))
    }
}
