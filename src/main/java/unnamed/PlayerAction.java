package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/** The track overlay's buttons on the player: kind 0 plays the previous media item, kind 1 the next. */
public final class PlayerAction implements qG {
    public final ExoPlayer player;
    public final int kind;

    public PlayerAction(ExoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 0) {
            this.player.seekToPreviousMediaItem();
        } else {
            this.player.seekToNextMediaItem();
        }
        return EG0.a;
    }
}
