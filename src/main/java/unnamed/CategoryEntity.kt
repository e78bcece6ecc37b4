package unnamed

/** A row of the categories table: one provider's category of one kind (live, vod, series). */
data class CategoryEntity(
    val providerId: Long,
    val kind: String,
    val normName: String,
    val name: String,
    val sortOrder: Int,
)
