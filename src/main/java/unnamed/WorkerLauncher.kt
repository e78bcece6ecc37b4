package unnamed

import kotlinx.coroutines.CoroutineScope

class WorkerLauncher(
    private val worker: TaskHandle,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Starts the held task each time this body is invoked.
        TaskCalls.runTask(worker)
    }
}
