package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/** What EventHandler kind 7's DisposableEffect undoes when the player view goes: its listener is removed. */
public final class ListenerDisposer implements DisposableEffectResult {
    public final ExoPlayer player;
    public final int kind;
    public final Player.Listener listener;

    public ListenerDisposer(ExoPlayer player, int kind, Player.Listener listener) {
        this.player = player;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        player.removeListener(listener);
    }
}
