package unnamed

/** One genre or network to filter series by; key is its id. */
data class FilterOption(@JvmField val id: String, @JvmField val name: String) {
    @JvmField
    val key: String = id
}
