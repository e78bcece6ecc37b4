package unnamed

/**
 * How movie lists are sorted: by name (the order the letter jump counts in, v.name < ?) or by
 * rating, highest first. orderBy is the ORDER BY text of a vod query.
 */
enum class SortMode(@JvmField val label: String, @JvmField val orderBy: String) {
    AZ("A–Z", "v.name"),
    RATED("Top rated", "CAST(v.rating AS REAL) DESC, v.name"),
}
