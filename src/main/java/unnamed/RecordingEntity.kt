package unnamed

/** A row of the recordings table. */
data class RecordingEntity(
    @JvmField val id: String,
    @JvmField val channelName: String,
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val filePath: String,
    @JvmField val startMillis: Long,
    @JvmField val endMillis: Long,
    @JvmField val status: String,
) {
    /** The key of the recording's thumbnail in RecordingUi.imageCache: its file. */
    @JvmField
    val thumbnailKey: String = filePath
}
