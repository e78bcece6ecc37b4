package unnamed

/**
 * One feed of the channel the player shows: the channel's own stream or a backup from another
 * provider. [id] is the channel uid that the feed statistics (CardRegistry) and the failover
 * checks (FailoverCheck) are kept under; [url] is the stream the player opens.
 */
data class CardItem @JvmOverloads constructor(
    /** Shown to the user: provider, and for backups the channel name. */
    @JvmField val title: String? = null,
    @JvmField val url: String? = null,
    @JvmField val id: String? = null,
    /** A quality or edition tag, for the log. */
    @JvmField val variant: String? = null,
    /** The mirror group the backup was found in, for the log. */
    @JvmField val group: Int = 0,
    /** How the backup was found; null for the channel's own feed. */
    @JvmField val kind: ItemKind? = null,
    /** Start of the programme the feed carries, as the guide writes it. */
    @JvmField val programmeStart: String? = null,
    /** False when the feed's provider cannot serve it now (disabled, or out of connections). */
    val isAvailable: Boolean = true,
    /** A backup that is only likely the same channel (not found as the same channel). */
    @JvmField val filter: Boolean = false,
    /** How many listings the backup was found by, for the log. */
    @JvmField val amount: Int = 0,
)
