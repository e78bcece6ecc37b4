/*
 * One stateless object answers five interfaces with constant results. No position has a time or a
 * seek point, no text format is supported, and the lifecycle calls do nothing. Because
 * supportsTextMime always answers false, a caller that asks createDecoderForMime anyway gets an
 * IllegalStateException.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * SyncScheduler's library parts, moved unchanged: kotlinx.coroutines' SharingStarted.Eagerly
 * command flow, Media3's SeekMap.Unseekable (duration unknown, every position at -1) and an empty
 * SubtitleParser.Factory (it supports no format).
 */
public final class SyncSchedulerLibraryParts implements ValueFactory, SyncPolicy, CueSupport, SubtitleSource, ScheduleHandler {
    @Override
    public final Flow create(SharedBuffer sharedBuffer) {
        // Each call builds a new flow object and nothing is cached, so two calls give two distinct
        // flows.
        return new FlowImpl(2, SharingMode.START);
    }

    @Override
    public final long getTimeUs(Position position) {
        return -1;
    }

    @Override
    public final SeekMap getSeekMap() {
        return new SeekMapWrapper(-9223372036854775807L);
    }

    @Override
    public final void seekTo(long j) {
    }

    @Override
    public final boolean supportsTextMime(TrackFormat format) {
        return false;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final ChunkedCipher createDecoderForMime(TrackFormat format) {
        // Every format ends here, since none is supported.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public final int getMimeCategory(TrackFormat format) {
        return 1;
    }
}
