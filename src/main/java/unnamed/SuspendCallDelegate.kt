/*
 * Reads owner.block when run is called and invokes it with the stored collector and value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SuspendCallDelegate(
    val owner: Owner,
    val collector: FlowCollector<Any?>,
    val value: Any?,
) {
    suspend fun run() {
        val fn = owner.block
        fn.invoke(collector, value)
    }
}
