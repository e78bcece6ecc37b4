/*
 * Emits sharing commands: START at once when replayCount is positive; otherwise STOP after
 * startDelay, then STOP_AND_RESET_REPLAY_CACHE once stopDelay passes.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

suspend fun FlowCollector<SharingCommand>.SharingCommandEmitter(
    replayCount: Int, config: SharingConfig
) {
    if (replayCount > 0) {
        emit(SharingCommand.START)
        return
    }
    delay(config.startDelay)
    // When stopDelay is zero or less, STOP is skipped and the reset follows startDelay directly.
    if (config.stopDelay > 0) {
        emit(SharingCommand.STOP)
        delay(config.stopDelay)
    }
    emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
