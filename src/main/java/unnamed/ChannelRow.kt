package unnamed

/** A guide channel of a provider, with the number of its programmes that matched. */
data class ChannelRow(
    val matches: Int,
    val providerId: Long,
    val epgChannelId: String,
)
