package unnamed

import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.atomic.AtomicLong

/**
 * The health loop's per-tick baselines for telling a stall from playback: bytes received, decoded
 * frames and the playback clock, and how many ticks each has stood still.
 */
class StallDetector(
    val player: ExoPlayer,
    /** Bytes the player's data source received so far. */
    val bytesRead: AtomicLong,
) {
    /** Bytes at the first tick after a reset; negative until then. */
    var startBytes = -1L
    var lastBytes = 0L
    var noDataTicks = 0
    var staleByteTicks = 0
    var bufferingTicks = 0
    var okTicks = 0
    /** Three OK ticks were seen: buffering from now on counts as a stall. */
    var warmedUp = false
    var lastCounters: DecoderCounters? = null
    var lastFrameTotal = 0
    var frozenFrameTicks = 0
    /** Negative until the first position sample. */
    var lastPositionMs = -1L
    var frozenClockTicks = 0

    /** Starts every baseline afresh. */
    fun reset() {
        startBytes = -1L
        lastBytes = 0L
        noDataTicks = 0
        staleByteTicks = 0
        bufferingTicks = 0
        okTicks = 0
        warmedUp = false
        lastCounters = null
        lastFrameTotal = 0
        frozenFrameTicks = 0
        lastPositionMs = -1L
        frozenClockTicks = 0
    }
}
