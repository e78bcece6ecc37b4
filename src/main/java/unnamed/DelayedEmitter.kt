package unnamed

import kotlinx.coroutines.delay

class DelayedEmitter(
    private val delayMillis: Long,
    private val owner: Dz0,
) {
    suspend fun emit() {
        // The wait is split: all but the last millisecond, then one more millisecond.
        delay(delayMillis - 1)
        delay(1)
        val continuation = owner.u
        // Fails owner.u with ue0(delayMillis) once the wait ends; does nothing if it is null.
        if (continuation != null) {
            continuation.resumeWith(Result.failure(ue0(delayMillis)))
        }
    }
}
