package unnamed

/** A programme as the guide queries select it: channel, title, description and its times. */
data class GuideProgram(
    val startMs: Long,
    val stopMs: Long,
    val epgChannelId: String,
    val title: String,
    val description: String?,
)
