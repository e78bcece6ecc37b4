package unnamed

/**
 * One episode of a series as the detail screen lists it. key tells episodes apart in the list;
 * sources holds (label, url) per provider when the same episode comes from several series.
 */
data class EpisodeEntry(
    @JvmField val key: String,
    @JvmField val season: Int,
    @JvmField val number: Int,
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val sources: List<Pair<String, String>> = emptyList(),
) {
    /** Every url the episode plays from: its sources' urls, or its own url when it has none. */
    fun urls(): List<String> = if (sources.isEmpty()) listOf(url) else sources.map { it.second }
}
