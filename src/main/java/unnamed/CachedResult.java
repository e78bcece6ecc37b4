package unnamed;

/** A FailoverCheck verdict kept by check name: when it was recorded (elapsedRealtime) and what. */
public final class CachedResult {
    public final long timestamp;
    public final String summary;
    public final boolean same;

    public CachedResult(long timestamp, String summary, boolean same) {
        this.timestamp = timestamp;
        this.summary = summary;
        this.same = same;
    }
}
