/*
 * Function1 for a DisposableEffect: each invocation builds a new PlayerEffectDisposable from the
 * player, view model, feed controller, string, view and auto-play flag captured at construction.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import kotlin.jvm.functions.Function1;

public final class PlayerDisposableEffect implements Function1 {
    public final ExoPlayer player;
    public final ChannelViewModel sourceConfig;
    public final FeedController mediaSource;
    public final String tag;
    public final PlayerView listener;
    public final boolean autoPlay;

    /**
     * The arguments are stored here and handed on in the same order on every invoke.
     */
    public PlayerDisposableEffect(ExoPlayer exoPlayer, ChannelViewModel stateHost, FeedController feedController, String str, PlayerView channelListenerCompat, boolean z) {
        this.player = exoPlayer;
        this.sourceConfig = stateHost;
        this.mediaSource = feedController;
        this.tag = str;
        this.listener = channelListenerCompat;
        this.autoPlay = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // The effect scope is only checked for null; it is not passed on to the disposable.
        CollectionUtils.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        return new PlayerEffectDisposable(this.player, this.sourceConfig, this.mediaSource, this.tag, this.listener, this.autoPlay);
    }
}
