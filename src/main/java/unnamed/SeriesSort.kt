package unnamed

/** How series lists are sorted; orderBy is the ORDER BY text of a series query. */
enum class SeriesSort(@JvmField val label: String, @JvmField val orderBy: String) {
    AZ("A–Z", "v.name"),
    RATED("Top rated", "CAST(v.rating AS REAL) DESC, v.name"),
}
