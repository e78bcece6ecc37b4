/*
 * Loads the current card into the ExoPlayer unless a pending selected URL redirects to another
 * feed. A selected URL found among the channel feeds switches the feed index, or is dropped if it
 * is already the card's URL. Otherwise it is cleared and loading goes on. Retries wait longer as
 * the feed's failover count grows. The resume position comes from a one-shot seek or stored watch
 * progress. When url is null, the player's stream health record is reset before the media item is
 * set.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

internal suspend fun playerSourceRoutine(
    card: CardItem?,
    feed: FeedController,
    retryCount: Int,
    url: String?,
    progress: WatchProgressStore,
    player: ExoPlayer,
    lifecycleOwner: LifecycleOwner,
    selectedUrl: MutableState<String?>,
    channels: MutableState<ChannelSnapshot>,
) {
    val selected = selectedUrl.value
    // A selected URL missing from the feeds is cleared, and loading falls through to the card.
    if (card != null && selected != null) {
        val index = channels.value.feeds.indexOfFirst { it.url == selected }
        
        if (index >= 0) {
            if (card.url == selected) {
                selectedUrl.value = null
                return
            }
            feed.setFeedIndex(index)
            return
        }
        selectedUrl.value = null
    }

    if (card == null) return

    if (retryCount > 0) {
        // The wait scales with failovers, e.g. three failovers give 4500 ms, and the result passes
        // through clamp with bounds 0 and 8000.
        val delayMs = RoomSqlFactory.clamp(feed.failoverCount.get() * 1500L, 0L, 8000L)
        delay(delayMs)
    }

    val seekOnce = feed.pendingSeekMs
    // Zeroing the pending seek here means it applies to this load only.
    feed.pendingSeekMs = 0L
    
    // A null url always starts at 0, and a watched item restarts at 0 rather than at its saved
    // position.
    val resumePosition = when {
        url == null -> 0L
        seekOnce > 0L -> seekOnce
        else -> {
            val item = (progress.store.value as StoreState).find(card.url)
            if (item?.watched ?: false) 0L else item?.position ?: 0L
        }
    }

    if (url == null) {
        val streamHealth = StateUtils.forPlayer(player)
        if (streamHealth != null) {
            val logicalId = card.url
            val serviceId = StateUtils.parseId(card.id)
            val altKey = card.id
            // remove consumes the cached start time so it serves one load only; it is -1 when the
            // id is null or nothing is cached.
            val cachedResult = if (altKey != null) FailoverCheck.checkStates.remove(altKey) as Long? ?: -1L else -1L
            
            // WATCH needs a first attempt at least 3000 ms after the switch began, e.g. a first
            // attempt 2500 ms after the switch stays SWITCH.
            streamHealth.budgetKind = if (retryCount <= 0 && SystemClock.elapsedRealtime() - feed.switchStartMillis >= 3000L) BudgetKind.WATCH else BudgetKind.SWITCH
            // Playlist manifests (.m3u8) are not recorded as the media URL
            streamHealth.url = if (logicalId == null || logicalId.substringBefore('?').endsWith(".m3u8", ignoreCase = true)) null else logicalId
            streamHealth.serviceId = serviceId
            streamHealth.pendingStartTimestamp = cachedResult
            streamHealth.counters.reset()
            val probe = streamHealth.probe
            if (probe != null && !probe.finished) {
                probe.cancelled = true
                probe.call?.cancel()
                // registered is checked and cleared under the probe's lock, so the listener is
                // unregistered at most once.
                synchronized(probe) {
                    if (probe.registered) {
                        ProbeRegistry.unregister(probe.listener)
                        probe.registered = false
                    }
                }
            }
            streamHealth.probe = null
            streamHealth.lastSampleAt = 0L
            streamHealth.sampleCount = 0
            streamHealth.stallCount = 0
            streamHealth.stalled = false
            streamHealth.reported = false
        }
    }

    if (resumePosition > 0L) {
        player.setMediaItem(MediaItem.fromUri(card.url!!), resumePosition)
    } else {
        player.setMediaItem(MediaItem.fromUri(card.url!!))
    }

    // Records when this load attempt began.
    feed.lastAttemptMillis = SystemClock.elapsedRealtime()
    
    // The media item is always set, but preparation starts only while the lifecycle is at least
    // STARTED.
    if (lifecycleOwner.lifecycle.currentState >= Lifecycle.State.STARTED) {
        player.prepare()
    }
}
