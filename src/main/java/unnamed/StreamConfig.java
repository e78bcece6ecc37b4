package unnamed;

import android.os.SystemClock;

/**
 * The live state of the channel a player plays, shared by its LiveStreamDataSource (which writes
 * the link figures) and the code that sets up and watches the stream.
 */
public final class StreamConfig {
    /** Runs the data sources' 500 ms link checks. */
    public static final LazyValue executor = ComposeErrors.lazy(new DefaultValueProvider(18));

    /** Recent audio of the stream, for the failover check's comparison. */
    public final ByteRingBuffer buffer = new ByteRingBuffer(524288, 2048);
    /** The URL of this channel's stream; other DataSpecs pass through. */
    public volatile String url = "";
    /** Service (provider) whose connection budget the stream uses; 0 means none. */
    public volatile long serviceId;
    /** What the next open wants a connection for. */
    public volatile BudgetKind budgetKind = BudgetKind.WATCH;
    /** The open fails when no connection is free within 4 s, so that another feed can be tried. */
    public volatile boolean waitForFreeConnection;
    /** Set when an open gave up for lack of a free connection. */
    public volatile boolean budgetExhausted;
    /** A PTS the next open starts the stream after (TsPacketFilter.startTime); -1 for none. */
    public volatile long pendingStartTimestamp = -1L;
    /** The data source of the current open. */
    public volatile LiveStreamDataSource activeSource;
    /** The packet filter of the open stream. */
    public volatile TsPacketFilter filter;
    /** A TS stream is open. */
    public volatile boolean streaming;
    /** Asks the data source to reconnect at its next read. */
    public volatile boolean reconnectRequested;
    /** The server keeps hanging up shortly after each connect: it plays its offline clip. */
    public volatile boolean offline;
    /** The health loop found the offline clip playing; the next ready state reports it. */
    public volatile boolean offlineClipFlagged;
    /** How much of the buffered cushion the health loop holds back behind live. */
    public volatile long holdBackMs;
    /** How long a feed must play well before the health loop counts it healthy. */
    public volatile long healthyWatchMs;
    /** Another feed of the channel is usable. */
    public volatile boolean hasAlternative;
    /** When sound was last heard in the stream; null until something measures it. */
    public volatile AudioActivity audio;
    /** elapsedRealtime at which the current trouble phase began; 0 when the link is steady. */
    public volatile long troubleStartedAt;
    /** How long a failing link is retried before the open stream gives up. */
    public volatile long maxTroubleMs = 30000L;
    /** Reconnects in the current trouble phase. */
    public volatile int reconnectCount;
    /** Reconnects since the stream was set up. */
    public volatile int totalReconnects;
    /** Time from the last reconnect to its first data. */
    public volatile long lastRecoveryMs;
    /** The load's stream counters, started afresh on each load. */
    public final StreamCounters counters = new StreamCounters();
    /** The stream probe of the current load, or null. */
    public volatile StreamProbe probe;
    /** The probe's sampling: when it last sampled, how many samples and stalls it saw. */
    public volatile long lastSampleAt;
    public volatile int sampleCount;
    public volatile int stallCount;
    public volatile boolean stalled;
    /** The probe's finding was reported. */
    public volatile boolean reported;

    /** Length of the current trouble phase, 0 when there is none. */
    public static long troubleDurationMs(StreamConfig state) {
        long since = state.troubleStartedAt;
        return since == 0L ? 0L : SystemClock.elapsedRealtime() - since;
    }
}
