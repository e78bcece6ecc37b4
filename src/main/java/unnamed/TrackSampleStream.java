/*
 * Exposes one track group of an HLS sample stream wrapper as a SampleStream. bindToTrack must run
 * once, after the wrapper is prepared. It stores in boundIndex either a sample queue index or a
 * sentinel, and reads, skips, readiness and error checks all branch on that value. Reads also trim
 * the wrapper's media chunk list and report format changes, so the chunk list and the queue
 * enabled flags are shared with the wrapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TrackSampleStream implements SampleStream {
    public final int groupIndex;
    public final HlsSampleStreamWrapper parent;
    /**
     * -1 means not yet bound, and -2 means binding failed. -3 means the group is optional and has
     * no queue. Any other value is a sample queue index.
     */
    public int boundIndex;

    public TrackSampleStream(HlsSampleStreamWrapper parent, int groupIndex) {
        this.parent = parent;
        this.groupIndex = groupIndex;
        this.boundIndex = -1;
    }

    public final void bindToTrack() {
        ErrorUtils.checkState(this.boundIndex == -1);
        HlsSampleStreamWrapper wrapper = this.parent;
        wrapper.assertIsPrepared();
        int[] queueIndices = wrapper.trackGroupToSampleQueueIndex;
        queueIndices.getClass();
        int index = queueIndices[this.groupIndex];
        // Only one stream can enable a given queue: the first binder sets its flag, and a later
        // binder for the same queue gets -2, which maybeThrowError reports as a mapping error.
        if (index != -1) {
            boolean[] enabledStates = wrapper.sampleQueuesEnabledStates;
            if (!enabledStates[index]) {
                enabledStates[index] = true;
            } else {
                index = -2;
            }
        } else if (wrapper.optionalTrackGroups.contains(wrapper.trackGroups.get(this.groupIndex))) {
            index = -3;
        } else {
            index = -2;
        }
        this.boundIndex = index;
    }

    @Override
    public final boolean isReady() {
        // An optional group with no queue always reports ready; an unbound or failed stream never
        // does.
        if (this.boundIndex != -3) {
            if (isBound()) {
                int index = this.boundIndex;
                HlsSampleStreamWrapper wrapper = this.parent;
                if (wrapper.isPendingReset() || !wrapper.sampleQueues[index].isReady(wrapper.loadingFinished)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final boolean isBound() {
        int index = this.boundIndex;
        if (index != -1 && index != -3 && index != -2) {
            return true;
        }
        return false;
    }

    @Override
    public final void maybeThrowError() {
        try {
            int index = this.boundIndex;
            HlsSampleStreamWrapper wrapper = this.parent;
            if (index == -2) {
                wrapper.assertIsPrepared();
                throw new SampleQueueMappingException("Unable to bind a sample queue to TrackGroup with MIME type "
                        + wrapper.trackGroups.get(this.groupIndex).formats[0].sampleMimeType + ".");
            }
            if (index == -1) {
                wrapper.maybeThrowError();
            } else if (index != -3) {
                wrapper.maybeThrowError();
                SampleQueue sampleQueue = wrapper.sampleQueues[index];
                DrmSession drmSession = sampleQueue.currentDrmSession;
                // Beyond wrapper-level errors, a bound queue also surfaces its DRM session's error
                // when the session's state is 1.
                if (drmSession != null && drmSession.getState() == 1) {
                    DrmSessionException error = sampleQueue.currentDrmSession.getError();
                    error.getClass();
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int index = this.boundIndex;
        // An optional group with no queue answers every read by setting flag 4 on the buffer and
        // returning -4.
        if (index == -3) {
            buffer.addFlag(4);
            return -4;
        }
        if (isBound()) {
            int queueIndex = this.boundIndex;
            HlsSampleStreamWrapper wrapper = this.parent;
            if (wrapper.isPendingReset()) {
                return -3;
            }
            ArrayList mediaChunks = wrapper.mediaChunks;
            // Leading chunks are dropped until one has a uid that is the next source id of an
            // enabled queue; the last chunk is never passed. For example, uids [7, 8, 9] with an
            // enabled queue peeking 8 give index 1, so chunk 7 is removed.
            if (!mediaChunks.isEmpty()) {
                int discardToIndex = 0;
                search:
                while (discardToIndex < mediaChunks.size() - 1) {
                    int uid = ((HlsMediaChunk) mediaChunks.get(discardToIndex)).uid;
                    int length = wrapper.sampleQueues.length;
                    for (int i = 0; i < length; i++) {
                        if (wrapper.sampleQueuesEnabledStates[i] && wrapper.sampleQueues[i].peekSourceId() == uid) {
                            break search;
                        }
                    }
                    discardToIndex++;
                }
                int sdkInt = Util.SDK_INT;
                if (discardToIndex > mediaChunks.size() || discardToIndex < 0) {
                    throw new IllegalArgumentException();
                }
                if (discardToIndex != 0) {
                    mediaChunks.subList(0, discardToIndex).clear();
                }
                HlsMediaChunk chunk = (HlsMediaChunk) mediaChunks.get(0);
                Format trackFormat = chunk.trackFormat;
                // A new front-chunk format is announced once through the dispatcher, with its
                // start time in milliseconds, and then remembered so the same format is not
                // reported again.
                if (!trackFormat.equals(wrapper.downstreamTrackFormat)) {
                    MediaSourceEventDispatcher dispatcher = wrapper.mediaSourceEventDispatcher;
                    dispatcher.getClass();
                    long startTimeMs = Util.usToMs(chunk.startTimeUs);
                    dispatcher.downstreamFormatChanged(new MediaLoadData(1, wrapper.trackType, trackFormat,
                            chunk.trackSelectionReason, chunk.trackSelectionData, startTimeMs, -9223372036854775807L));
                }
                wrapper.downstreamTrackFormat = trackFormat;
            }
            // Samples are read only when no chunk is held or the front chunk is published;
            // otherwise -3 is returned.
            if (mediaChunks.isEmpty() || ((HlsMediaChunk) mediaChunks.get(0)).isPublished) {
                int result = wrapper.sampleQueues[queueIndex].read(formatHolder, buffer, readFlags, wrapper.loadingFinished);
                if (result == -5) {
                    Format format = (Format) formatHolder.format;
                    format.getClass();
                    // For the primary queue, a -5 result's format is merged with the format of the
                    // chunk whose uid matches the queue's next source id, or with
                    // upstreamTrackFormat when no chunk matches.
                    if (queueIndex == wrapper.primarySampleQueueIndex) {
                        int chunkUid = AppUtils.toIntChecked(wrapper.sampleQueues[queueIndex].peekSourceId());
                        int chunkIndex = 0;
                        while (chunkIndex < mediaChunks.size() && ((HlsMediaChunk) mediaChunks.get(chunkIndex)).uid != chunkUid) {
                            chunkIndex++;
                        }
                        Format playlistFormat;
                        if (chunkIndex < mediaChunks.size()) {
                            playlistFormat = ((HlsMediaChunk) mediaChunks.get(chunkIndex)).trackFormat;
                        } else {
                            playlistFormat = wrapper.upstreamTrackFormat;
                            playlistFormat.getClass();
                        }
                        format = format.withManifestFormatInfo(playlistFormat);
                    }
                    formatHolder.format = format;
                }
                return result;
            }
        }
        return -3;
    }

    @Override
    public final int skipData(long positionUs) {
        if (!isBound()) {
            return 0;
        }
        int queueIndex = this.boundIndex;
        HlsSampleStreamWrapper wrapper = this.parent;
        if (!wrapper.isPendingReset()) {
            SampleQueue sampleQueue = wrapper.sampleQueues[queueIndex];
            int skipCount = sampleQueue.getSkipCount(positionUs, wrapper.loadingFinished);
            Iterator iterator = wrapper.mediaChunks.iterator();
            Object last = null;
            while (iterator.hasNext()) {
                last = iterator.next();
            }
            HlsMediaChunk lastChunk = (HlsMediaChunk) last;
            if (lastChunk != null && !lastChunk.isPublished) {
                // While the newest chunk is unpublished, skipping stops at its first sample. For
                // example, a skip count of 10, a first sample index of 50 and a read index of 45
                // skip only 5.
                skipCount = Math.min(skipCount, lastChunk.getFirstSampleIndex(queueIndex) - sampleQueue.getReadIndex());
            }
            sampleQueue.skip(skipCount);
            return skipCount;
        }
        return 0;
    }

    /**
     * The cast to the type parameter is erased at runtime, so the original throwable, checked or
     * not, propagates unwrapped. The compiler infers an unchecked type, so callers need no throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
