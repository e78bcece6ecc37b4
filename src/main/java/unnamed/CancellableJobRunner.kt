/*
 * Runs a LayoutJob under the caller's Job on p30.Default through owner.G, then calls owner.J.e().
 * owner.O is true only while this runs, and owner.J.b always receives any CancellationException
 * caught.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class CancellableJobRunner(
    private val owner: Dp,
    private val state: aH0,
    private val config: Ae,
) {
    suspend fun run(scope: CoroutineScope) {
        var capturedException: CancellationException? = null
        val job = scope.coroutineContext.job
        try {
            owner.O = true
            owner.G.e(p30.Default) { LayoutJob(state, owner, config, job, this) }
            owner.J.e()
        } catch (ce: CancellationException) {
            // Kept so the finally block can pass it to owner.J.b; it stays null on normal
            // completion or non-cancellation failures.
            capturedException = ce
            throw ce
        } finally {
            owner.O = false
            owner.J.b(capturedException)
            owner.M = false
        }
    }
}
