/*
 * Emits the initial value to the collector first, then passes upstream a step that shares the same
 * ref and collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SourceCollector(
    private val upstream: FlowInterceptor,
    private val action: StateTransform
) {
    private val initial: Any? = null

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val ref = Fj0(0)
        ref.s = initial
        collector.e(ref.s)
        val ks = NewStateTransformStep(ref, action, collector, 1)
        upstream.b(ks)
    }
}
