package unnamed

/** One copy of a movie to play: its row and the label shown for it (provider and tags). */
data class VodSourceOption(
    @JvmField val row: VodEntity,
    @JvmField val label: String,
)
