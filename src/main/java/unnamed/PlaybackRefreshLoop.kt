/*
 * Runs a background loop that, while a channel plays, picks one other feed and checks it with
 * FailoverCheck on the IO dispatcher. Each pass reads the feed list and the selected index. It
 * keeps audio or listed feeds whose parsed id differs from the current one and whose cached check
 * is older than the gap, picks one at random, and then sleeps.
 */
package unnamed

import android.os.SystemClock

import androidx.media3.exoplayer.ExoPlayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class PlaybackRefreshLoop(
    private val userId: String?,
    private val token: String?,
    private val viewModel: ChannelViewModel,
    private val player: ExoPlayer,
    private val settings: FeedController,
    private val premium: StateFlow<EventInfo?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loop runs only with a null userId and a non-null token.
        if (userId != null || this.token == null) return

        delay(10_000L)

        while (true) {
            val state = viewModel.channel.value
            val handle = StateUtils.forPlayer(player)
            val lastTrack = settings.feedIndex.intValue
            val currentChannel = state.feeds.getOrNull(lastTrack)

            // A premium value halves the recheck gap, from 600 seconds to 300 seconds.
            val gap = if (premium.value != null) 300_000L else 600_000L
            // Other audio or listed items not checked within the gap are candidates.
            val candidates = ArrayList<Any?>()
            for (item in state.feeds) {
                val entry = item
                val uid = entry.id
                if (uid != null && entry !== currentChannel) {
                    val kind = entry.kind
                    if (kind != ItemKind.AUDIO && kind != ItemKind.LISTED ||
                        StateUtils.parseId(uid) == StateUtils.parseId(currentChannel?.id)
                    ) {
                        continue
                    }
                    val lastCheck = FailoverCheck.resultCache[uid] as CachedResult?
                    if (lastCheck != null && SystemClock.elapsedRealtime() - lastCheck.timestamp < gap) {
                        continue
                    }
                    candidates.add(item)
                }
            }
            val candidate = candidates.randomOrNull() as CardItem?

            if (candidate != null && handle != null && player.playbackState == 3 && handle.streaming) {
                val candidateUid = candidate.id!!
                val id = StateUtils.parseId(candidateUid)
                withContext(Dispatchers.IO) { FailoverCheck.runCheck(handle, candidate.url, candidateUid, id) }
            }

            // For example, with premium set and a candidate found, the next pass starts after 15
            // seconds; with no candidate it starts after 30 seconds.
            val updateIntervalMs: Long = if (candidate == null) {
                30_000L
            } else if (premium.value != null) {
                15_000L
            } else {
                45_000L
            }
            delay(updateIntervalMs)
        }
    }
}
