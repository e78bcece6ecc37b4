package unnamed

/** A row of the series table; series sharing a groupKey are one show from several sources. */
data class SeriesEntity(
    val uid: String,
    val providerId: Long,
    val seriesId: Long,
    val name: String,
    val cover: String?,
    val plot: String?,
    val rating: String?,
    val catNorm: String?,
    val groupKey: String?,
)
