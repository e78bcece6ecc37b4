package unnamed

/**
 * One category as the category lists show it: its name, its normalized key, and whether it is
 * pinned, hidden or detected as adult (1 or 0).
 */
data class PlaylistContent(
    val displayName: String,
    val normName: String,
    val isPinned: Int,
    val isHidden: Int,
    val isAdult: Int,
)
