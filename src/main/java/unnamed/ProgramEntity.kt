package unnamed

/** A row of the programs table; rowId 0 lets the database assign one. */
data class ProgramEntity(
    val providerId: Long,
    val epgChannelId: String,
    val title: String,
    val description: String?,
    val startMs: Long,
    val stopMs: Long,
    val h: Long,
    val rowId: Long = 0,
)
