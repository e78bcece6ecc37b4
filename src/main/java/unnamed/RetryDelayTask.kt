/*
 * Logs the failed unfinished-work check, waits attempt × 30 s capped at MAX_ERROR_DELAY_MILLIS,
 * then returns true.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

suspend fun retryDelayTask(_flow: Flow<*>, _error: Throwable, _attempt: Long): Boolean {
    Logger.get().error(UnfinishedWorkListenerConfig.TAG, "Cannot check for unfinished work", _error)
    val delayDuration = minOf(_attempt * 30_000L, UnfinishedWorkListenerConfig.MAX_ERROR_DELAY_MILLIS)
    delay(delayDuration)
    return true
}
