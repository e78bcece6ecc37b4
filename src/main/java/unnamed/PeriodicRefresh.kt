package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun periodicRefresh() {
    // Wait for the pending account, then refresh once and keep refreshing
    // on a fixed schedule.
    AppState.pendingAccount?.join()
    // Without an account after waiting, no refresh runs at all.
    val account = AppState.account ?: return
    delay(4_000L)
    Analytics.flush()
    account.syncNotifications()
    // 3_600_000 ms is one hour; the loop below uses 21_600_000 ms, six hours, every 900_000 ms.
    account.refreshNotifications(span = 3_600_000L)
    // Every 15 minutes, run the 6-hour refresh while the app is ready and not busy.
    while (true) {
        delay(900_000L)
        if (AppState.ready && !Analytics.enabled) account.refreshNotifications(span = 21_600_000L)
    }
}

/** The start-up launch of the periodic refresh (IptvApp.onCreate). */
class PeriodicRefresh(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = periodicRefresh()
}
