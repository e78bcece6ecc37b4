/*
 * Refreshes the task; afterwards, even on failure, it removes the pending entry and invalidates
 * the node.
 */
package unnamed

class ResourceGuardJob(
    private val task: RefreshTask,
    private val node: TrackingNode,
    private val entry: PendingEntry,
) {
    suspend fun run() {
        try {
            task.refresh()
        } finally {
            node.pending.remove(entry)
            DrawInvalidator.invalidate(node)
        }
    }
}
