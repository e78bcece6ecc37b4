/*
 * Awaits the account and, if any, calls refreshNotifications with false and delayMillis.
 */
package unnamed

internal suspend fun timedFetchRoutine(delayMillis: Long) {
    val account = AppState.awaitAccount()
    account?.refreshNotifications(false, delayMillis)
}
