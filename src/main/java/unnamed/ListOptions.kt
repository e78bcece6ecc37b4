package unnamed

/** A catalogue list's sort and its year range (null for all years). */
data class ListOptions(@JvmField val sort: SortMode, @JvmField val filter: PortRange?) {
    /** The sort, as the browse screens name it. */
    val order: SortMode
        get() = sort

    /** The year range, as the browse screens name it. */
    val anchor: PortRange?
        get() = filter
}
