package unnamed

/** A guide channel of a provider, with the number of its programmes that matched. */
data class ChannelRow(
    @JvmField val matches: Int,
    @JvmField val providerId: Long,
    @JvmField val epgChannelId: String,
)
