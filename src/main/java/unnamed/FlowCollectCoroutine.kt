/*
 * Builds a StateProducerScope from the state holder and the caller's coroutine context, then runs
 * the upstream block inside it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectCoroutine(
    private val upstream: EffectBlock,
    private val state: StateHolder<Boolean>
) {

    suspend fun collect(scope: CoroutineScope) {
        val producerScope = StateProducerScope(state, scope.coroutineContext)
        upstream.invoke(producerScope)
    }
}
