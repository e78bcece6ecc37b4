package unnamed

/** A programme as the guide queries select it: channel, title, description and its times. */
data class GuideProgram(
    @JvmField val startMs: Long,
    @JvmField val stopMs: Long,
    @JvmField val epgChannelId: String,
    @JvmField val title: String,
    @JvmField val description: String?,
)
