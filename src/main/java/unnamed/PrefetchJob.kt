/*
 * Runs a PrefetchTask for the Prefetcher through zg0.y with the Prefetcher's context.
 */
package unnamed

class PrefetchJob(
    private val state: Prefetcher
) {
    suspend operator fun invoke() {
        val req = PrefetchTask(state, null)
        zg0.y(state.context, req)
    }
}
