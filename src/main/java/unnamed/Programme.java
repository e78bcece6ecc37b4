package unnamed;

/**
 * One row of the programs table as the XMLTV parser reads it: the provider, the guide's channel
 * id, title, description, start and stop in epoch milliseconds, and h, the hash of title,
 * description and stop that tells a changed programme.
 */
public final class Programme {
    public final long providerId;
    public final String epgChannelId;
    public final String title;
    public final String description;
    public final long startMs;
    public final long stopMs;
    public final int h;

    public Programme(long providerId, String epgChannelId, String title, String description, long startMs, long stopMs, int h) {
        this.providerId = providerId;
        this.epgChannelId = epgChannelId;
        this.title = title;
        this.description = description;
        this.startMs = startMs;
        this.stopMs = stopMs;
        this.h = h;
    }
}
