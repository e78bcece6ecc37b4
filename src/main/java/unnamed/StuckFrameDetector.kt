/*
 * Every 1.5 s the loop runs a set of gates: the channel must be active with at least two feeds,
 * the current card must exist, and the player must be in playback state 3 with playWhenReady and a
 * video format. If any gate fails, the streak state is cleared. Otherwise it copies the
 * SurfaceView into frameBitmap with PixelCopy, reads a 64 by 36 pixel block, and compares it with
 * the previous sample. Three still comparisons in a row stamp the card in CardRegistry and set
 * feedController.holding. The streak, the key and both pixel buffers live in holders passed to the
 * constructor, so they persist across iterations.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.PixelCopy
import android.view.SurfaceView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

//Notices when the picture has been the same across several consecutive samples and holds the card.
class StuckFrameDetector(
    val stateHost: ChannelViewModel,
    val feedController: FeedController,
    val player: ExoPlayer,
    val changedFlag: Bj0,
    val stillCount: Dj0,
    val lastKey: Fj0,
    val videoHost: PlayerView,
    val previousPixels: Fj0,
    val currentPixels: Fj0,
    val frameBitmap: Bitmap,
    val handler: Handler
) {
    suspend fun run() {
        while (true) {
            // The loop has no exit of its own and ends only through cancellation, for example
            // during this delay, or an escaping exception.
            delay(1500L)
            val localState = stateHost.channel.value

            val localCard = localState.feeds.getOrNull(feedController.feedIndex.j())

            if (
                !feedController.isActive()
                || !localState.active
                || localState.feeds.size < 2
                || localCard == null
                || player.playbackState != 3
                || !player.playWhenReady
                || player.videoFormat == null
            ) {
                // Clearing both counters means a paused or out-of-range state never carries a
                // partial streak into the next valid sample.
                changedFlag.s = false
                stillCount.s = 0

            } else {
                // The key joins channel id, feed index and failover index, for example 5/1/0; any
                // change restarts the comparison, so samples from different sources are never
                // compared.
                val sampleKey = "${localState.channelId}/${feedController.feedIndex.j()}/${feedController.failoverIndex.j()}"
                if (sampleKey != lastKey.s) {
                    lastKey.s = sampleKey
                    changedFlag.s = false
                    stillCount.s = 0
                }
                val surfaceView = videoHost.getVideoSurfaceView() as? SurfaceView
                if (surfaceView != null) {
                    val holder = surfaceView.holder
                    val surface = holder.surface
                    if (surface.isValid) {

                        val success = suspendCancellableCoroutine<Boolean> { cont ->
                            try {
                                // Below Android 7 check throws, the catch resumes with false and
                                // the sample is skipped; the same path covers any exception thrown
                                // by PixelCopy.request.
                                check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { "needs Android 7" }
                                val listener = PixelCopyListener(cont)
                                PixelCopy.request(surfaceView, frameBitmap, listener, handler)

                            } catch (e: Exception) {
                                if (cont.isActive) {
                                    cont.resume(false)
                                }
                            }
                        }
                        if (success) {
                            // The two arrays swap roles instead of allocating: afterwards
                            // currentPixels holds the buffer that receives the new sample and
                            // previousPixels holds the last one.
                            val prevBuf = previousPixels.s as IntArray
                            previousPixels.s = currentPixels.s
                            currentPixels.s = prevBuf

                            frameBitmap.getPixels(prevBuf, 0, 64, 0, 0, 64, 36)

                            // The first sample after a reset only primes the buffers; at 1.5 s
                            // spacing the earliest hold comes on the fourth successful capture,
                            // about 6 s in.
                            if (!changedFlag.s) {
                                changedFlag.s = true
                            } else {
                                val currentBuf = currentPixels.s as IntArray
                                val nextBuf = previousPixels.s as IntArray
                                var diffCount = 0
                                var i = 0
                                while (i < currentBuf.size) {
                                    val color1 = currentBuf[i]
                                    val color2 = nextBuf[i]

                                    val dr = abs((color1 shr 16 and 255) - (color2 shr 16 and 255))
                                    val dg = abs((color1 shr 8 and 255) - (color2 shr 8 and 255))
                                    // A pixel counts as changed when its summed red, green and
                                    // blue differences exceed 24, e.g. 10 + 10 + 5 = 25.
                                    if (dr + dg + abs((color1 and 255) - (color2 and 255)) > 24) {
                                        diffCount++
                                    }

                                    i += 1
                                }
                                // Fewer than 1% of entries may change; if the buffer holds exactly
                                // the 2304 sampled pixels, 23 changes still count as still (2300 <
                                // 2304) but 24 reset the streak.
                                stillCount.s = if (diffCount * 100 < currentBuf.size) {
                                    stillCount.s + 1
                                } else {
                                    0
                                }
                                if (stillCount.s >= 3) {
                                    stillCount.s = 0
                                    val cardId = localCard.id
                                    val now = System.currentTimeMillis()
                                    if (cardId != null) {
                                        // Registry writes happen under CardRegistry.lock; a card
                                        // without an id gets no entry, but holding is still set
                                        // below.
                                        synchronized(CardRegistry.lock) {
                                            CardRegistry.prune()
                                            val entry = CardRegistry.entries.getOrPut(cardId) { CardEntry() }

                                            entry.heldAt = now
                                            CardRegistry.dirty = true
                                        }
                                    }
                                    // The feed is logged 1-based, so feedIndex 1 with 3 feeds
                                    // reads as feed 2 of 3.
                                    Log.i(
                                        "WelreMexHealth",
                                        StringFormat.format(
                                            "holding card on feed ",
                                            feedController.feedIndex.j() + 1,
                                            " of ",
                                            localState.feeds.size,
                                            " (picture not moving)"
                                        )
                                    )

                                    feedController.holding = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
