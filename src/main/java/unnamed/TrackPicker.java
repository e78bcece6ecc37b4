/*
 * Contract for choosing among the tracks of one group during chunked playback. It exposes the
 * selected and indexed formats, updates the selection from position and buffered amounts, sizes
 * the queue, decides load cancellation, and marks tracks excluded. It is switched on and off with
 * enable and disable, and receives playback events such as speed changes, discontinuities and
 * rebuffers.
 */
package unnamed;

import java.util.List;

public interface TrackPicker {
    boolean shouldCancelLoad(long positionUs, LoadChunk loadingChunk, List queue);

    int getSelectedIndex();

    ActionTarget getTrackGroup();

    void onPlayWhenReadyChanged(boolean playWhenReady);

    MediaFormat2 getSelectedFormat();

    int getSelectionReason();

    int getSelectedIndexInTrackGroup();

    MediaFormat2 getFormat(int index);

    void disable();

    void setPlaybackSpeed(float speed);

    int getIndexInTrackGroup(int index);

    Object getSelectionData();

    int length();

    void enable();

    void updateSelectedTrack(long positionUs, long bufferedDurationUs, long availableDurationUs, List queue, ChunkIterator[] iterators);

    int evaluateQueueSize(long positionUs, List queue);

    boolean excludeTrack(long durationMs, int index);

    boolean isTrackExcluded(long nowMs, int index);

    void onDiscontinuity();

    void onRebuffer();

    int indexOf(int indexInTrackGroup);
}
