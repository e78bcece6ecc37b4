package unnamed;

/**
 * Saved playback progress of one url key (a "u:" entry of the "welremex_watch" prefs): position and
 * duration in ms, whether it was watched to the end, and when it was saved (epoch ms).
 */
public final class ProgressRecord {
    public final long position;
    public final long duration;
    public final boolean watched;
    public final long timestamp;

    public ProgressRecord(long position, long duration, boolean watched, long timestamp) {
        this.position = position;
        this.duration = duration;
        this.watched = watched;
        this.timestamp = timestamp;
    }

    /** Started and not watched to the end, so playback can resume at position. */
    public boolean isResumable() {
        return !this.watched && this.position > 0L;
    }

    /** Started, not finished, and of a known length: a card shows how far it got. */
    public boolean isInProgress() {
        return isResumable() && this.duration > 0L;
    }

    /** How far it got, 0 to 1. */
    public float fraction() {
        return this.duration > 0L ? Math.min(1.0f, Math.max(0.0f, (float) this.position / (float) this.duration)) : 0.0f;
    }
}
