/*
 * Two-argument suspending lambda whose behaviour is picked by kind. Kinds 0 and 1 take a flow
 * collector and an argument array and emit one value built from the array: kind 0 emits V9.X0 of
 * the array, and kind 1 emits the status chosen below. Any other kind takes two running tasks.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class SuspendCollectorLambda(
    val kind: Int,
) : suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val collector = p1 as FlowCollector<Any?>
                val args = p2 as Array<Any?>
                collector.emit(V9.X0(args))
            }
            1 -> {
                val collector = p1 as FlowCollector<Any?>
                val args = p2 as Array<Status>
                // First value that differs from NoStatus, else NoStatus.
                collector.emit(args.firstOrNull { it != NoStatus } ?: NoStatus)
            }
            else -> {
                // Cancels the previous task's job and keeps the new one.
                val previous = p1 as RunningTask
                val next = p2 as RunningTask
                (previous.handle.job as Job).cancel(null)
                return next
            }
        }
        // Only the task branch returns a real value; both emit branches end here with Unit.
        return Unit
    }
}
