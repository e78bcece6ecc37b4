/*
 * Builds a PlayerSessionLoop around the ExoPlayer, the shared position and fresh helpers and
 * counters, then passes it with the lifecycle and TU.STARTED to xk0.j. Nothing is built when
 * sourceUrl is non-null.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer

import java.util.concurrent.atomic.AtomicLong

class PlayerSessionStarter(
    private val sourceUrl: String?,
    private val player: ExoPlayer,
    private val position: AtomicLong,
    private val lifecycle: ZU,
    private val channelState: ChannelState,
    private val feedController: FeedController,
    private val listener: vG,
    private val block: SessionBlock
) {
    suspend operator fun invoke() {
        // A non-null sourceUrl means no session loop is created or registered.
        if (sourceUrl != null) return
        val sleepTimerHelper = SleepTimerHelper(player, position)
        val playerSessionTracker = PlayerSessionTracker()
        val playerHandle = PlayerSupport.handleFor(player)
        val feedSelectorController = zg0.d(Xv.b)
        val numberBuffer = Ej0()
        val mediaItemCounter = Fj0(0)
        // dpadCooldown and dpadRate both start with s set to -1, while watchTimeTracker keeps its
        // constructor value.
        val dpadCooldown = Dj0(0).apply { s = -1 }
        val dpadRate = Dj0(0).apply { s = -1 }
        val watchTimeTracker = Dj0(0)
        val state = PlayerSessionLoop(
            channelState,
            feedController,
            sleepTimerHelper,
            playerSessionTracker,
            player,
            mediaItemCounter,
            dpadCooldown,
            dpadRate,
            numberBuffer,
            playerHandle,
            watchTimeTracker,
            position,
            listener,
            block,
            feedSelectorController,
            null
        )
        // The loop object is only handed to xk0.j here and is not run directly.
        xk0.j(lifecycle.e(), TU.STARTED, state)
    }
}
