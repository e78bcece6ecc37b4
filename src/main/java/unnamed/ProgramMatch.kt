package unnamed

/** A programme found by title, with the channel that carries it. */
data class ProgramMatch(
    @JvmField val rowId: Long,
    @JvmField val channelUid: String,
    @JvmField val channelName: String,
    @JvmField val title: String,
    @JvmField val startMs: Long,
    @JvmField val stopMs: Long,
)
