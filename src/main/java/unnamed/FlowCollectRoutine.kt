/*
 * Handles one upstream value for a collector that keeps the latest value in a shared ref. Ordinary
 * values are stored. A PendingMarker either rethrows a FailureMarker's cause or emits the stored
 * value, then closes the ref.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

private suspend fun flowCollectRoutine(
    sentinel: Ref.ObjectRef<Any?>,
    collector: FlowCollector<Any?>,
    source: Any?,
) {
    val value = source
    val failed = value is PendingMarker
    if (!failed) {
        sentinel.element = value
    }
    if (failed) {
        val failure = (value as? FailureMarker)?.cause
        if (failure != null) {
            throw failure
        }
        val pending = sentinel.element
        if (pending != null) {
            // The placeholder stands for a null value and is emitted as null
            collector.emit(if (pending !== StateUtils.NULL_PLACEHOLDER) pending else null)
        }
        // The ref is marked closed even when nothing was stored to emit.
        sentinel.element = StateUtils.CLOSED_MARKER
    }
}
