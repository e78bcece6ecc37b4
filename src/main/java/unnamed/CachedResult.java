package unnamed;

/**
 * A FailoverCheck verdict kept by check name: when it was recorded (elapsedRealtime), what, and
 * the offset the check found.
 */
public final class CachedResult {
    public final long timestamp;
    public final String summary;
    public final boolean same;
    /** The backup's offset against the main stream, in 90 kHz ticks. */
    public final long offset;

    public CachedResult(long timestamp, String summary, boolean same, long offset) {
        this.timestamp = timestamp;
        this.summary = summary;
        this.same = same;
        this.offset = offset;
    }
}
