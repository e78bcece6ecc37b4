package unnamed

/** A row of the channels table. */
data class ChannelEntity(
    val uid: String,
    val providerId: Long,
    val streamId: Long,
    val num: Int?,
    val name: String,
    val normName: String,
    val icon: String?,
    val catNorm: String?,
    val epgChannelId: String?,
    val streamUrl: String,
    val hasArchive: Boolean,
    val guidePid: Long?,
    val guideId: String?,
)
