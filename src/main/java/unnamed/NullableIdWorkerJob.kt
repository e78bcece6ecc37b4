/*
 * Runs the given task through TaskCalls.runTask only when the id is null; otherwise it returns at
 * once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NullableIdWorkerJob(
    private val id: Long?,
    private val worker: TaskHandle,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (id == null) {
            TaskCalls.runTask(worker)
        }
    }
}
