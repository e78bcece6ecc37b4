package unnamed

/**
 * What the search screen searches: its route segment (search/{scope}), heading, field placeholder
 * and the hint shown before a query is long enough.
 */
enum class SearchScope(
    @JvmField val route: String,
    @JvmField val label: String,
    @JvmField val placeholder: String,
    @JvmField val emptyText: String,
) {
    ALL("all", "Search", "Channels, programmes, movies, series\u2026", "Type at least 2 letters to search everything."),
    LIVE("live", "Search Live TV", "Channels and programmes\u2026", "Type at least 2 letters to search channels and programmes."),
    VOD("vod", "Search Movies", "Movie title\u2026", "Type at least 2 letters to search movies."),
    SERIES("series", "Search Series", "Series title\u2026", "Type at least 2 letters to search series."),
}
