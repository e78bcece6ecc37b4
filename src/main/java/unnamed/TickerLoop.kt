package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TickerLoop(
    private val player: CatchupPlayer,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Pushes the current time to the player once a second until cancelled.
        while (true) {
            val currentTimeMillis = System.currentTimeMillis()
            player.updateTime(currentTimeMillis)
            // The first update is immediate; delay is also where cancellation ends the loop.
            delay(1000L)
        }
    }
}
