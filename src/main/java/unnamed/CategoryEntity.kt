package unnamed

/** A row of the categories table: one provider's category of one kind (live, vod, series). */
data class CategoryEntity(
    @JvmField val providerId: Long,
    @JvmField val kind: String,
    @JvmField val normName: String,
    @JvmField val name: String,
    @JvmField val sortOrder: Int,
)
