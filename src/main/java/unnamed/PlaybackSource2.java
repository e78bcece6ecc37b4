/*
 * Playback source that reports duration, buffered position, state and playing status, and can be
 * released.
 */
package unnamed;

public interface PlaybackSource2 {

    int getDuration();

    int getBufferedPosition();

    int getState();

    boolean isPlaying();

    void release();
}
