package unnamed

/** A catalogue list's sort and its year range (null for all years). */
data class ListOptions(@JvmField val sort: SortMode, @JvmField val filter: PortRange?)
