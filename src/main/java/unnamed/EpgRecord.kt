package unnamed

/** One provider's row counts: channels, movies and series. */
data class EpgRecord(
    val channels: Int,
    val movies: Int,
    val series: Int,
    val providerId: Long,
)
