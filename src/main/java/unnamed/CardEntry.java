package unnamed;

/** What CardRegistry keeps of one feed (by channel uid). */
public final class CardEntry {
    /** Time from choosing the channel to its first picture, smoothed. */
    public int smoothedMs;
    /** Timed switches. */
    public int count;
    /** Last known video width. */
    public int width;
    /** Wall-clock time the feed was last seen. */
    public long lastSeenMs;
    /** Wall-clock time the picture was last found stuck, 0 for never. */
    public long heldAt;
    /** Plays, halved after three days unseen. */
    public int decayedTotal;
    /** Failures, halved after three days unseen. */
    public int decayedCount;
}
