package unnamed

/** A row of show_meta: what a title lookup found for a show key (column found is resolved). */
data class ShowMeta(
    @JvmField val key: String,
    @JvmField val cover: String?,
    @JvmField val plot: String?,
    @JvmField val rating: String?,
    @JvmField val resolved: Boolean,
    @JvmField val updatedAt: Long,
)
