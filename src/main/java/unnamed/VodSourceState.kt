package unnamed

/**
 * The movie detail screen's state: the movie opened, its copies from every provider (options, the
 * selected one at selected), the details fetched for it, and whether it still loads.
 */
data class VodSourceState(
    @JvmField val movie: VodEntity? = null,
    @JvmField val options: List<VodSourceOption> = emptyList(),
    @JvmField val selected: Int = 0,
    @JvmField val details: VodDetails? = null,
    @JvmField val isLoading: Boolean = true,
)
