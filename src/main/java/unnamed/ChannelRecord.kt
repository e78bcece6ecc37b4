package unnamed

/** The channel columns the sports board reads: uid, provider, name, category and guide ids. */
data class ChannelRecord(
    @JvmField val uid: String,
    @JvmField val providerId: Long,
    @JvmField val name: String,
    @JvmField val catNorm: String?,
    @JvmField val epgChannelId: String?,
    @JvmField val guidePid: Long?,
    @JvmField val guideId: String?,
)
