package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The player's lifecycle observer (ChannelsScreenLambda kind 0): when the screen stops, the
 * playing title's watch progress is saved and the player pauses; when it starts again after that,
 * the player plays on.
 */
public final class PlaybackObserver implements LifecycleEventObserver {
    /** Set once the screen was started: the first start needs no resume. */
    public final Bj0 started;
    public final ExoPlayer player;
    public final String id;
    public final ChannelViewModel host;
    public final FeedController feeds;
    public final WatchProgressStore progress;

    public PlaybackObserver(Bj0 started, ExoPlayer player, String id, ChannelViewModel host, FeedController feeds,
            WatchProgressStore progress) {
        this.started = started;
        this.player = player;
        this.id = id;
        this.host = host;
        this.feeds = feeds;
        this.progress = progress;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_STOP:
                StateUtils.saveWatchProgress(id, host, feeds, player, progress);
                player.pause();
                return;
            case ON_START:
                if (started.s) {
                    player.play();
                }
                started.s = true;
                return;
            default:
                return;
        }
    }
}
