package unnamed

/** A title with its cover art URL, per provider. */
data class ArtRow(
    @JvmField val providerId: Long,
    @JvmField val name: String,
    @JvmField val art: String,
)
