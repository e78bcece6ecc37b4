/*
 * Sends xf(6, G2.z) through the current coroutine context. Then, if flow.i() returns a value,
 * registers a Listener for sink on it.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class FlowStateWatcher(
    private val flow: SourceFlow,
    private val sink: SinkFlow,
) {
    suspend fun watch() {
        p00.P(coroutineContext).F(xf(6, G2.z))

        val e = flow.i()
        if (e != null) {
            nt0.n(
                e as nt0,
                Listener(
                    0,
                    sink
                )
            )
        }
    }
}
