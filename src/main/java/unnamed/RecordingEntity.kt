package unnamed

/** A row of the recordings table. */
data class RecordingEntity(
    val id: String,
    val channelName: String,
    val programTitle: String,
    val streamUrl: String,
    val outputPath: String,
    val startTime: Long,
    val endTime: Long,
    val status: String,
)
