/*
 * Wraps a source flow, and its id picks how collection runs. With id 0, action runs first against
 * a Bm0 wrapper, and then the source goes straight to the collector. With id 1, 2 or any other id,
 * the source is collected through a D8 or QD wrapper.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowInterceptor
(
    val source: Flow<Any?>,
    val action: suspend (Any?) -> Any?,
    val id: Int,
) : Flow<Any?> {

    // Takes the same two values in swapped order and fixes id at 0.
    constructor(
        action: suspend (Any?) -> Any?,
        source: Flow<Any?>
    ) : this(source, action, 0)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (id) {
            0 -> {
                val safeCollector = Bm0(
                    collector,
                    coroutineContext
                )
                try {
                    // Call the action, but pass the intercepted collector
                    action(safeCollector)
                } catch (
                    throwable: Throwable,
                ) {
                    // x() runs on this failure path and again after a normal return, so it happens
                    // whether or not action throws.
                    safeCollector.x()
                    throw throwable
                }
                safeCollector.x()
                // The source reaches the original collector, not safeCollector, and only after
                // action finished without throwing.
                source.collect(collector)
            }
            1 -> {
                // Bj0 starts at 0 and is handed to D8 together with the collector and action.
                val flag = Bj0(0)
                val removeHeader2 = D8(flag, collector, action, 2)
                source.collect(removeHeader2)
            }
            2 -> {
                val stopCollector = QD(action, collector)
                try {
                    source.collect(stopCollector)
                } catch (e: j) {
                    // Only a j whose s is this very stopCollector is swallowed, ending collection
                    // quietly; any other j propagates.
                    if (e.s !== stopCollector) throw e
                }
            }

            else -> {
                // Passes the same two values as id 2 but in the opposite order, with no catch
                // around collection.
                val wrapped = QD(collector, action)
                source.collect(wrapped)
            }
        }
    }
}
