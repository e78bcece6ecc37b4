/*
 * Suspends until the given PendingRequestManager finishes collecting its pending requests.
 */
package unnamed

suspend fun backgroundTask(owner: PendingRequestManager) { owner.collectPending() }
