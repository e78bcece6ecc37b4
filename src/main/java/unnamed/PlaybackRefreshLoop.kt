package unnamed

import android.os.SystemClock

import androidx.media3.exoplayer.ExoPlayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PlaybackRefreshLoop(
    private val userId: String?,
    private val token: String?,
    private val viewModel: HomeViewModel,
    private val player: ExoPlayer,
    private val settings: FeedController,
    private val premium: ObservedState<EventInfo?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs only when userId is null and a token is present.
        if (userId != null || this.token == null) return

        delay(10_000L)

        while (true) {
            val state = viewModel.listState.flow.value as ListResult
            val handle = StateUtils.handleOf(player)
            val lastTrack = settings.selection.currentIndex()
            val currentChannel = ListHelpers.itemAt(lastTrack, state.items) as StreamItem?

            val gap = if (premium.value != null) 300_000L else 600_000L
            // Other audio or listed items not checked within the gap are candidates.
            val candidates = ArrayList<Any?>()
            for (item in state.items) {
                val entry = item as StreamItem
                val uid = entry.uid
                if (uid != null && entry !== currentChannel) {
                    val kind = entry.kind
                    // Items whose parsed id matches the current channel's are skipped too.
                    if (kind != ItemKind.AUDIO && kind != ItemKind.LISTED ||
                        StateUtils.parseId(uid) == StateUtils.parseId(currentChannel?.uid)
                    ) {
                        continue
                    }
                    val lastCheck = FailoverCheck.results[uid]
                    // checkedAt must be on the elapsedRealtime clock; with premium, a check 200 s
                    // ago is within the 300 s gap and skipped.
                    if (lastCheck != null && SystemClock.elapsedRealtime() - lastCheck.checkedAt < gap) {
                        continue
                    }
                    candidates.add(item)
                }
            }
            val candidate = ListHelpers.pickOne(candidates) as StreamItem?

            if (candidate != null && handle != null && (player as pB).L() == 3 && handle.slots.get(1) != null) {
                // Only items with a non-null uid are added, so the assertion holds.
                val candidateUid = candidate.uid!!
                val id = StateUtils.parseId(candidateUid)
                // The loop waits for this IO check before sleeping.
                withContext(Dispatchers.IO, FailoverCheckJob(id, candidateUid, handle, candidate.url, null))
            }

            // No candidate waits 30 s; otherwise 15 s with premium, 45 s without.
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
