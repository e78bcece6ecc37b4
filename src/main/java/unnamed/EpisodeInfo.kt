package unnamed

/**
 * What a playlist entry's name says about an episode: its season and episode numbers (for a dated
 * episode, the year and month*100+day) and the show's title.
 */
data class EpisodeInfo(
    @JvmField val season: Int,
    @JvmField val episode: Int,
    @JvmField val title: String,
)
