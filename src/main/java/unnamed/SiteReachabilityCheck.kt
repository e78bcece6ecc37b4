package unnamed

import kotlinx.coroutines.CoroutineScope

class SiteReachabilityCheck : suspend (CoroutineScope) -> CheckResult {
    /**
     * Both a null account and a null verify result become this failure.
     */
    override suspend fun invoke(scope: CoroutineScope): CheckResult =
        AppState.createAccount()?.verify()
            ?: CheckFailure("Couldn\u2019t reach service.example. Check the internet connection and try again.")
}
