package unnamed

/** A row of the programs table; rowId 0 lets the database assign one. */
data class ProgramEntity(
    @JvmField val providerId: Long,
    @JvmField val epgChannelId: String,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val startMs: Long,
    @JvmField val stopMs: Long,
    @JvmField val h: Long,
    @JvmField val rowId: Long = 0,
)
