/*
 * Returns the created account's verification result, or a connection failure when either the
 * account or the result is null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SiteReachabilityCheck : suspend (CoroutineScope) -> ReachabilityResult {
    override suspend fun invoke(scope: CoroutineScope): ReachabilityResult =
        AppState.createAccount()?.verify()
            ?: CheckFailure("Couldn\u2019t reach service.example. Check the internet connection and try again.")
}
