package unnamed

/** A title with its cover art URL, per provider. */
data class ArtRow(
    val providerId: Long,
    val name: String,
    val art: String,
)
