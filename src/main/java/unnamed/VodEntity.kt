package unnamed

/** A row of the vod table; movies sharing a groupKey are one film from several sources. */
data class VodEntity(
    @JvmField val uid: String,
    @JvmField val providerId: Long,
    @JvmField val streamId: Long,
    @JvmField val name: String,
    @JvmField val icon: String?,
    @JvmField val catNorm: String?,
    @JvmField val groupKey: String?,
    @JvmField val year: Int?,
    @JvmField val rating: String?,
    @JvmField val streamUrl: String,
)
