package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Ties the shared preview player to lifecycle events: on stop it pauses and sets the "preview"
 * flag on Logger2 to false; on start it seeks to the default position of the current item, resumes
 * and sets the flag to true.
 */
public final class PreviewPlaybackObserver implements LifecycleEventObserver {

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ExoPlayer exoplayer = PreviewController.player;
        Object getValue = PreviewController.state.getValue();
        // Nothing happens until both a player and a preview state value exist.
        if (getValue == null || exoplayer == null) return;
        switch (event) {
            case ON_STOP:
                exoplayer.pause();
                Logger2.INSTANCE.setFlag("preview", false);
                return;
            case ON_START:
                // C.TIME_UNSET as the position seeks to the item's default start rather than the
                // paused position.
                exoplayer.seekTo(exoplayer.getCurrentMediaItemIndex(), C.TIME_UNSET);
                exoplayer.play();
                Logger2.INSTANCE.setFlag("preview", true);
                return;
            default:
                return;
        }
    }
}
