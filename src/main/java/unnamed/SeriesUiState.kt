package unnamed

/** The series detail screen's state: the series, its episodes, and whether they still load. */
data class SeriesUiState(
    @JvmField val series: SeriesEntity? = null,
    @JvmField val episodes: List<EpisodeEntry> = emptyList(),
    @JvmField val isLoading: Boolean = true,
)
