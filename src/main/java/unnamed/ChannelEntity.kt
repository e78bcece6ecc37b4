package unnamed

/** A row of the channels table. */
data class ChannelEntity(
    @JvmField val uid: String,
    @JvmField val providerId: Long,
    @JvmField val streamId: Long,
    @JvmField val num: Int?,
    @JvmField val name: String,
    @JvmField val normName: String,
    @JvmField val icon: String?,
    @JvmField val catNorm: String?,
    @JvmField val epgChannelId: String?,
    @JvmField val streamUrl: String,
    @JvmField val hasArchive: Boolean,
    @JvmField val guidePid: Long?,
    @JvmField val guideId: String?,
) {
    /** The provider whose guide this channel follows: a borrowed guide's, else its own. */
    fun guideProviderId(): Long = guidePid ?: providerId

    /** The guide channel id this channel follows: a borrowed guide's, else its own. */
    fun guideChannelId(): String? = guideId ?: epgChannelId
}
