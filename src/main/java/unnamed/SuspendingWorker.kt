/*
 * Forwards work() to worker.c(), suspending until that call returns.
 */
package unnamed

class SuspendingWorker(
    private val worker: rG,
) {
    suspend fun work() {
        worker.c()
    }
}
