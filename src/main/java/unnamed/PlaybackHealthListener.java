/*
 * Listens to an `ExoPlayer` and turns its events into UI flags, per-feed statistics and callback
 * reports. `onPlaybackStateChanged` writes the buffering and ready flags on every change. On
 * ready, it may pass the event to `StateUtils.tryHandleCached`; otherwise it records
 * switch-to-ready time and video width for the current feed in `CardRegistry` and then clears the
 * `FeedController`'s pending switch. `onVideoSizeChanged` updates the same registry width, and
 * errors and the ended state both report through the `Combiner`. Every registry write holds
 * `CardRegistry.lock`, calls `CardRegistry.load()` first and sets `CardRegistry.dirty`.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.HashMap;
import java.util.List;

/**
 * Mirrors the player's buffering/ready state into UI state, records per-channel switch timings and
 * video widths, and reports playback errors (with any HTTP status found) through the callback.
 * A behind-live-window error jumps playback to the live edge instead.
 */
public final class PlaybackHealthListener implements Player.Listener {

    /**
     * Used to seek and restart after a behind-live-window error and to read the current video
     * width.
     */
    public final ExoPlayer player;
    /**
     * Receives (HTTP status or null, FALSE) for errors and for the ended state, and is also passed
     * to `tryHandleCached`.
     */
    public final Combiner callback;
    /**
     * A non-null key skips cached handling, switch-time recording, registry width updates and end
     * reporting. The flags, picture-back logging, pending clearing and error handling still run.
     */
    public final String key;
    public final ChannelViewModel viewModel;
    /**
     * `switchStartMillis` and `pictureStartMillis` are `elapsedRealtime` stamps where zero means
     * none pending, and `feedIndex` picks the feed in the channel's feed list.
     */
    public final FeedController switchTracker;
    /**
     * Both flags are rewritten on every state change, so at most one is true, and both are false
     * for idle and ended.
     */
    public final MutableState isBuffering;
    public final MutableState isReady;


    public PlaybackHealthListener(
            ExoPlayer player,
            Combiner request,
            String key,
            ChannelViewModel viewModel,
            FeedController switchTracker,
            MutableState isBuffering,
            MutableState isReady) {
        this.player = player;
        this.callback = request;
        this.key = key;
        this.viewModel = viewModel;
        this.switchTracker = switchTracker;
        this.isBuffering = isBuffering;
        this.isReady = isReady;
    }

    // The ExoPlayer playback-state ints.
    private static final int STATE_BUFFERING = 2;
    private static final int STATE_READY = 3;
    private static final int STATE_ENDED = 4;

    @Override
    public void onPlayerError(PlaybackException error) {
        // A behind-live-window error is recovered in place and never reaches the callback. Every
        // other error is reported once.
        Preconditions.checkNotNullParameter(error, "error");
        // 1002: behind live window
        if (error.errorCode == 1002) {
            // Fell behind the live window; just jump back to the live edge.
            android.util.Log.i("WelreMexHealth", "behind live window \u2192 jump to live edge");
            ExoPlayer p = player;
            // -9223372036854775807L marks an unset position (default position of the item).
            p.seekTo(p.getCurrentMediaItemIndex(), C.TIME_UNSET);
            // After an error the player is idle, so it has to be prepared again before `play` can
            // resume it.
            p.prepare();
            p.play();
            return;
        }

        Throwable t = error;
        Integer httpStatus = null;   // This will hold the HTTP status code if we find one

        // Dig through the cause chain for an HTTP status error.
        while (t != null) {
            // The first `HttpStatusException` found from the outside inward wins. For example, a
            // `PlaybackException` caused by an `IOException` caused by a 404 status exception
            // reports 404.
            if (t instanceof HttpStatusException) {

                httpStatus = ((HttpStatusException) t).statusCode;
                break;
            }
            // Move to the next error in the chain
            t = t.getCause();
        }

        // `httpStatus` stays null when the cause chain holds no HTTP status error.
        callback.combine(httpStatus, Boolean.FALSE);
    }



    // Tracks buffering/ready state, switch timings and the end of playback.
    @Override
    public void onPlaybackStateChanged(int state) {
        isBuffering.setValue(state == STATE_BUFFERING);
        isReady.setValue(state == STATE_READY);

        // The cached shortcut is tried only for the keyless listener while the channel snapshot is
        // active.
        if (state == STATE_READY
                && key == null
                && ((ChannelSnapshot) viewModel.getChannel().getValue()).active) {
            // When it handles the event, the method returns before the timing is recorded and
            // before the pending switch is cleared.
            if (StateUtils.tryHandleCached(player, switchTracker, callback)) {
                return;
            }
        }

        // Measure the time from the switch to the first frame, and when the picture comes back.
        if (state == STATE_READY) {
            // Recorded at most once per switch, because the start stamp is reset to zero after
            // recording.
            if (switchTracker.switchStartMillis != 0L && key == null) {
                Object lock = CardRegistry.lock;
                List<CardItem> states = ((ChannelSnapshot) viewModel.getChannel().getValue())
                        .feeds;
                // `getOrNull` gives null for an index outside the feed list. No registry entry is
                // written then, but the stamp is still cleared.
                CardItem landed = (CardItem) CollectionUtils.getOrNull(
                        switchTracker.feedIndex.getIntValue(), states);
                String itemId = landed == null ? null : landed.id;
                // The subtraction uses the `elapsedRealtime` clock, so `switchStartMillis` must be
                // stamped on that clock too.
                long elapsedMs = android.os.SystemClock.elapsedRealtime()
                        - switchTracker.switchStartMillis;
                int width = player.getVideoSize().width;
                // Wall-clock time, used for the staleness check and stored as `lastSeenMs`.
                long nowMs = System.currentTimeMillis();
                if (itemId != null) {
                    synchronized (CardRegistry.lock) {
                        CardRegistry.load();
                        HashMap<String, CardEntry> entries = CardRegistry.entries;
                        CardEntry value = entries.get(itemId);
                        if (value == null) {
                            value = new CardEntry();
                            entries.put(itemId, value);
                        }
                        CardEntry entry = (CardEntry) value;
                        long previousSeen = entry.lastSeenMs;
                        // Halve old totals once an entry has not been seen for three days.
                        if (previousSeen != 0L && nowMs - previousSeen > 259200000L) {
                            // Integer halving: totals of 7 and 3 become 3 and 1.
                            entry.decayedTotal /= 2;
                            entry.decayedCount /= 2;
                        }
                        // Clamped to 0–60000 ms, so the int cast cannot overflow and a stalled
                        // switch counts as at most one minute.
                        int clampedMs = (int) RoomSqlFactory.clamp(elapsedMs, 0L, 60000L);
                        int sampleCount = entry.count;
                        // The first sample is taken as it is. Later samples weight the old value
                        // two to one with integer division, so a smoothed 900 and a new 300 give
                        // (1800+300)/3 = 700.
                        entry.smoothedMs = (sampleCount == 0)
                                ? clampedMs
                                : ((entry.smoothedMs * 2) + clampedMs) / 3;
                        entry.count = sampleCount + 1;
                        // A zero width, as with audio-only or unknown video, keeps the previously
                        // stored width.
                        if (width > 0) {
                            entry.width = width;
                        }
                        entry.lastSeenMs = nowMs;
                        CardRegistry.dirty = true;
                    }
                }
                // Cleared even when no feed id was found, so a later ready event cannot measure
                // against an old switch.
                switchTracker.switchStartMillis = 0L;
            }
            // Runs whatever the key is, and logs the feed number counting from one.
            if (switchTracker.pictureStartMillis != 0L) {
                long now = android.os.SystemClock.elapsedRealtime();
                android.util.Log.i("WelreMexHealth", "picture back " + (now - switchTracker.pictureStartMillis)
                        + " ms after the switch (feed " + (switchTracker.feedIndex.getIntValue() + 1) + ")");
                switchTracker.pictureStartMillis = 0L;
            }
                        // The pending switch state is cleared on every ready event that gets this
                        // far.
                        switchTracker.clearPending(null);
            switchTracker.pendingState.setValue(null);
        }

        // Playback ended: report it through the callback.
        if (state == STATE_ENDED
                && key == null
                && ((ChannelSnapshot) viewModel.getChannel().getValue()).active) {
            callback.combine(null, Boolean.FALSE);
        }
    }


    // Listener callbacks this class does not use.
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {}

    @Override
    public void onTracksChanged(Tracks tracks) {}

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {}

    @Override
    public void onMetadata(Metadata metadata) {}

    @Override
    public void onIsLoadingChanged(boolean isLoading) {}

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {}

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {}

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {}

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {}

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {}

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public void onRepeatModeChanged(int repeatMode) {}

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {}

    @Override
    public void onCues(List cues) {}

    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

    @Override
    public void onRenderedFirstFrame() {}

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Preconditions.checkNotNullParameter(videoSize, "videoSize");
        // Only the keyless listener records widths.
        if (key != null) {
            return;
        }
        Object lock = CardRegistry.lock;
        List<CardItem> states = ((ChannelSnapshot) viewModel.getChannel().getValue())
                .feeds;
        CardItem landed = (CardItem) CollectionUtils.getOrNull(
                switchTracker.feedIndex.getIntValue(), states);
        String itemId = landed == null ? null : landed.id;
        int width = videoSize.width;
        // Non-positive widths and feeds with no id leave the registry untouched.
        if (width <= 0 || itemId == null) {
            return;
        }
        synchronized (CardRegistry.lock) {
            CardRegistry.load();
            HashMap<String, CardEntry> entries = CardRegistry.entries;
            Object value = entries.get(itemId);
            if (value == null) {
                value = new CardEntry();
                entries.put(itemId, (CardEntry) value);
            }
            ((CardEntry) value).width = width;
            CardRegistry.dirty = true;
        }
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {}
}
