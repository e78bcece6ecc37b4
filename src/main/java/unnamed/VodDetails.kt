package unnamed

/**
 * A movie's details from its server: the plot, and the release date, genre and running time shown
 * joined on one line.
 */
data class VodDetails(
    @JvmField val plot: String?,
    @JvmField val primaryDetail: String?,
    @JvmField val secondaryDetail: String?,
    @JvmField val tertiaryDetail: String?,
)
