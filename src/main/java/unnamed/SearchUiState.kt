package unnamed

/**
 * The search screen's results: matching channels, guide programmes (ProgramMatch), movies and
 * series; searching is true while a search runs.
 */
data class SearchUiState(
    @JvmField val channels: List<ChannelEntity> = emptyList(),
    @JvmField val guide: List<ProgramMatch> = emptyList(),
    @JvmField val movies: List<VodEntity> = emptyList(),
    @JvmField val series: List<SeriesEntity> = emptyList(),
    @JvmField val searching: Boolean = false,
) {
    /** The guide programmes under the name the search screen's no-match check reads (its fourth list). */
    @JvmField
    val episodes: List<ProgramMatch> = guide

    /** Every value at its default, as compiled code calls it (marker, mask of defaulted values). */
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Any?, mask: Int) : this()
}
