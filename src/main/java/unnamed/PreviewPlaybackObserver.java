package unnamed;

import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;

public final class PreviewPlaybackObserver implements LifecycleListener {

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        ExoPlayer exoplayer = PreviewSession.player;
        Object getValue = PreviewSession.state.getValue();
        // Nothing happens until both a player and a state value exist.
        if (getValue == null || exoplayer == null) return;
        switch (event) {
            // On stop, playback is halted and the "preview" flag cleared.
            case ON_STOP:
                ((PlayerImpl) exoplayer).haltPlayback();
                Logger2.INSTANCE.setFlag("preview", false);
                return;
            // On start, the current item is sought with C.TIME_UNSET as the position before
            // playback resumes.
            case ON_START:
                ((PlayerBase) exoplayer).seekToItem(((PlayerImpl) exoplayer).currentItemIndex(), C.TIME_UNSET, false);
                ((PlayerImpl) exoplayer).resumePlayback();
                Logger2.INSTANCE.setFlag("preview", true);
                return;
            default:
                return;
        }
    }
}
