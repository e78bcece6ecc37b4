package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

/**
 * What the player screen's DisposableEffect undoes when the screen goes: the feed test stops, the
 * picture is detached, the stream state is dropped and the player released.
 */
public final class PlayerEffectDisposable implements DisposableEffectResult {
    public final ExoPlayer player;
    public final ChannelViewModel host;
    public final FeedController feeds;
    public final String channelId;
    public final PlayerView view;
    public final boolean playing;

    public PlayerEffectDisposable(ExoPlayer player, ChannelViewModel host, FeedController feeds, String channelId, PlayerView view, boolean playing) {
        this.player = player;
        this.host = host;
        this.feeds = feeds;
        this.channelId = channelId;
        this.view = view;
        this.playing = playing;
    }

    @Override
    public void dispose() {
        feeds.setTesting(false);
        feeds.stopRequested = true;
        if (view != null) {
            view.setPlayer(null);
        }
        synchronized (StateUtils.streams) {
            StateUtils.streams.remove(player);
        }
        player.release();
    }
}
