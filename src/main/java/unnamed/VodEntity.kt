package unnamed

/** A row of the vod table; movies sharing a groupKey are one film from several sources. */
data class VodEntity(
    val uid: String,
    val providerId: Long,
    val streamId: Long,
    val name: String,
    val icon: String?,
    val catNorm: String?,
    val groupKey: String?,
    val year: Int?,
    val rating: String?,
    val streamUrl: String,
)
