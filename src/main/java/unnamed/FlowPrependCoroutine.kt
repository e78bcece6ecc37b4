/*
 * Builds an FD flow from the loader's source and hands it to t90.a as a PREPEND load.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowPrependCoroutine(
    private val loader: t90
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = loader.i
        val mutex = state.a
        mutex.c(null)
        // The finally block makes the call on the same object run even if building the flow
        // throws.
        val flow = try {
            val source = state.b
            val context = zg0.A(source.i)
            FD(x90(source, null), context)
        } finally {
            mutex.e(null)
        }
        t90.a(loader, flow, LW.PREPEND)
    }
}
