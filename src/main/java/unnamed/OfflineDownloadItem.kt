package unnamed

/** A stored programme with its rowId, as read back to merge a fresh guide into it. */
data class OfflineDownloadItem(
    @JvmField val rowId: Long,
    @JvmField val epgChannelId: String,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val startMs: Long,
    @JvmField val stopMs: Long,
)
