/*
 * Wraps a flow so the handler runs after collection ends. On failure the handler gets the
 * exception, which is then rethrown. On normal completion it gets null and can emit downstream
 * through a SafeCollector.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SafeFlowCollector(
    private val delegate: Flow<Any?>,
    private val handler: suspend (FlowCollector<Any?>, Throwable?) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            delegate.collect(collector)
        } catch (t: Throwable) {
            ThrowingCollector(t).invokeSafely(handler, t)
            throw t
        }
        // normal completion: the handler runs with a null cause
        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
            handler(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
