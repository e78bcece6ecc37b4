package unnamed

/** A stored programme with its rowId, as read back to merge a fresh guide into it. */
data class OfflineDownloadItem(
    val rowId: Long,
    val epgChannelId: String,
    val title: String,
    val description: String?,
    val startMs: Long,
    val stopMs: Long,
)
