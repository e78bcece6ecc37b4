package unnamed

/** One provider's row counts: channels, movies and series. */
data class ProviderCounts(
    @JvmField val channels: Int,
    @JvmField val movies: Int,
    @JvmField val series: Int,
    @JvmField val providerId: Long,
)
