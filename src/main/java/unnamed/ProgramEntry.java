package unnamed;

/**
 * A programme cell of the guide grid: title, start and stop in epoch milliseconds, the time span
 * as shown, and the guide row it was made from (null for a "No Program Guide" placeholder).
 */
public final class ProgramEntry {
    public final String title;
    public final long startMs;
    public final long stopMs;
    public final String timeText;
    public final Object entry;

    public ProgramEntry(String title, long startMs, long stopMs, String timeText, Object entry) {
        this.title = title;
        this.startMs = startMs;
        this.stopMs = stopMs;
        this.timeText = timeText;
        this.entry = entry;
    }
}
