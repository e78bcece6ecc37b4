package unnamed;

/**
 * ConnectionBudget's figures for one service. Every field is read and written under the budget's
 * monitor.
 */
public final class BudgetEntry {
    /** Refusals since the last successful open; drives the back-off. */
    public int refusalCount;
    /** elapsedRealtime of the last refusal. */
    public long lastRefusedMs;
    /**
     * elapsedRealtime at which each recently closed connection was closed; 0 marks an empty slot.
     * A closed slot still counts as held at the provider for a while.
     */
    public final long[] recentConnections = new long[8];
    /** Connections of ours that are open now. */
    public int ourConnections;
    /** elapsedRealtime of the last fetch of the provider's figures; 0 forces a fetch. */
    public long lastRefreshMs;
    /** The provider's max_connections; -1 when unreadable (unlimited). */
    public int maxConnections;
    /** The provider's active_cons at the last fetch; -1 when unreadable. */
    public int activeConnections;
    /** Connections of other clients on the same account at the last fetch. */
    public int othersConnections;
    /** ourConnections at the last fetch. */
    public int ourAtRefresh;
    /** A fetch of the figures is running. */
    public boolean refreshing;
}
