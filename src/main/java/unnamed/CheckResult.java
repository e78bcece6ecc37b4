package unnamed;

/**
 * FailoverCheck's verdict on a backup stream: whether it carries the same broadcast, its offset
 * against the main stream (90 kHz ticks) and a summary for the log.
 */
public final class CheckResult {
    public final long offset;
    public final String summary;
    public final boolean same;

    public CheckResult(long offset, String summary, boolean same) {
        this.offset = offset;
        this.summary = summary;
        this.same = same;
    }
}
