package unnamed

/** A row of the series table; series sharing a groupKey are one show from several sources. */
data class SeriesEntity(
    @JvmField val uid: String,
    @JvmField val providerId: Long,
    @JvmField val seriesId: Long,
    @JvmField val name: String,
    @JvmField val cover: String?,
    @JvmField val plot: String?,
    @JvmField val rating: String?,
    @JvmField val catNorm: String?,
    @JvmField val groupKey: String?,
)
