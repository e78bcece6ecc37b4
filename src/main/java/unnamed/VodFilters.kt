package unnamed

/** Every movie outside hidden categories. */
object VodAllFilter : VodSort

/** One category's movies; rows without an icon only where their provider is on 'bare:vod'. */
data class VodCategoryFilter(@JvmField val category: String) : VodSort

/** One category's movies, with or without an icon. */
data class VodGroupFilter(@JvmField val category: String) : VodSort
