package unnamed

/** How many films of one year a filter selects. */
data class YearCount(
    @JvmField val year: Int,
    @JvmField val count: Int,
)
