package unnamed

/** The channel columns the sports board reads: uid, provider, name, category and guide ids. */
data class ChannelRecord(
    val uid: String,
    val providerId: Long,
    val name: String,
    val catNorm: String?,
    val epgChannelId: String?,
    val guidePid: Long?,
    val guideId: String?,
)
