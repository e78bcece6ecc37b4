/*
 * Immutable record of a chunked media timeline. The constructor copies the leading and trailing
 * chunk lists and the metadata map. It then works out the window duration from a chosen chunk and
 * clamps the requested presentation duration against that window. All fields are final and set
 * once, and build returns the same instance, so the object serves as its own built result.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ChunkTimeline extends ListBackedRecord {
    public final long startTimeUs;
    public final long windowDurationUs;
    public final boolean hasDuration;
    public final int discontinuitySequence;
    public final long liveEdgeTimeUs;
    public final int mediaSequence;
    public final boolean isLive;
    public final ResourceResolver leadingChunks;
    public final ResourceResolver trailingChunks;
    public final PlaylistInfo playlistInfo;
    public final boolean hasIndependentSegments;
    public final ImmutableMapImpl metadata;
    public final boolean isDynamic;
    public final long presentationDurationUs;
    public final long targetDurationUs;
    public final int firstChunkIndex;
    public final boolean hasEnded;
    public final long durationUs;
    public final ux tracker;

    /**
     * Most parameters map one to one onto fields. s, list and b2 go to the ListBackedRecord
     * superclass, b becomes isLive, and presentationDuration is kept only after clamping.
     */
    public ChunkTimeline(final int firstChunkIndex, final String s, final List list, final long presentationDuration, final boolean b, final long startTimeUs, final boolean isDynamic, final int mediaSequence, final long targetDurationUs, final int discontinuitySequence, final long liveEdgeTimeUs, final long durationUs, final boolean b2, final boolean hasEnded, final boolean hasIndependentSegments, final ux tracker, final List list2, final List list3, final PlaylistInfo playlistInfo, final Map metadata) {
        super(s, list, b2);
        this.firstChunkIndex = firstChunkIndex;
        this.startTimeUs = startTimeUs;
        this.isLive = b;
        this.isDynamic = isDynamic;
        this.mediaSequence = mediaSequence;
        this.targetDurationUs = targetDurationUs;
        this.discontinuitySequence = discontinuitySequence;
        this.liveEdgeTimeUs = liveEdgeTimeUs;
        this.durationUs = durationUs;
        this.hasEnded = hasEnded;
        this.hasIndependentSegments = hasIndependentSegments;
        this.tracker = tracker;
        this.leadingChunks = ResourceResolver.copyOf(list2);
        this.trailingChunks = ResourceResolver.copyOf(list3);
        this.metadata = ImmutableMapImpl.copyOf(metadata);
        // Trailing chunks take priority. The window ends at the start plus the duration of the
        // chunk Mh0.P returns from list3, then from list2, and it is 0 when both lists are empty.
        // Example: a chunk starting at 6,000,000 us and lasting 2,000,000 us gives 8,000,000.
        if (list3.isEmpty()) {
            if (!list2.isEmpty()) {
                final LeadingChunk leadingChunk = (LeadingChunk) Mh0.P(list2);
                this.windowDurationUs = leadingChunk.startUs + leadingChunk.durationUs;
            }
            else {
                this.windowDurationUs = 0L;
            }
        }
        else {
            final TrailingChunk trailingChunk = (TrailingChunk) Mh0.P(list3);
            this.windowDurationUs = trailingChunk.startUs + trailingChunk.durationUs;
        }
        long presentationDurationUs;
        // The value -9223372036854775807 is stored unchanged. A non-negative value is capped at
        // the window: with a window of 8,000,000, a value of 10,000,000 gives 8,000,000. A
        // negative value counts back from the window end: -3,000,000 gives 5,000,000, and
        // -9,000,000 floors at 0.
        if (presentationDuration != -9223372036854775807L) {
            if (presentationDuration >= 0L) {
                presentationDurationUs = Math.min(this.windowDurationUs, presentationDuration);
            }
            else {
                presentationDurationUs = Math.max(0L, this.windowDurationUs + presentationDuration);
            }
        }
        else {
            presentationDurationUs = -9223372036854775807L;
        }
        this.presentationDurationUs = presentationDurationUs;
        // This tests the raw argument, so that value and every negative offset give false even
        // when a clamped duration was stored.
        this.hasDuration = (presentationDuration >= 0L);
        this.playlistInfo = playlistInfo;
    }

    @Override
    public final Object build(final List list) {
        return this;
    }
}
