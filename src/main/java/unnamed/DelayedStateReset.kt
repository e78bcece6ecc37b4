/*
 * After a 400 ms wait, this sets hasLoadedOnce in the holder's UI state; if the scope is cancelled
 * during the wait, the flag stays unset.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class DelayedStateReset(private val stateHolder: LoadStateHolder) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(400L)
        stateHolder.uiState.update { it.copy(hasLoadedOnce = true) }
    }
}
