package unnamed

/** One provider's row of VodDao.queryProviderCounts: movies with a cover and all movies. */
data class ProviderCoverCount(
    @JvmField val providerId: Long,
    @JvmField val covers: Int,
    @JvmField val films: Int,
)
