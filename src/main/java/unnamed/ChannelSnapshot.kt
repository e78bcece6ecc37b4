package unnamed

/** What the player shows of the current channel: its name and number and the feeds it can play. */
data class ChannelSnapshot @JvmOverloads constructor(
    @JvmField val channelId: String? = null,
    @JvmField val channelName: String? = null,
    @JvmField val number: String? = null,
    /** The channel's own feed first, then its backups. */
    @JvmField val feeds: List<CardItem> = emptyList(),
    /** A live channel (its feeds are failed over); false for a title with copies. */
    @JvmField val isLive: Boolean = false,
    /** The player is showing this channel. */
    @JvmField val active: Boolean = false,
    /** No such channel: the snapshot is a placeholder. */
    @JvmField val ended: Boolean = false,
    /** The provider and channel id of the guide the channel follows (ChannelEntity.guideProviderId). */
    @JvmField val guideProviderId: Long? = null,
    @JvmField val guideChannelId: String? = null,
    /** The category the channel is listed in. */
    @JvmField val filter: String? = null,
)
