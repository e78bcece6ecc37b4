package unnamed

/**
 * The watch lists: movies and series. Each is kept in the "welremex_watchlist" prefs under prefKey
 * and synced as the account list listName().
 */
enum class ContentKind(@JvmField val prefKey: String) {
    VOD("vod"),
    SERIES("series");

    fun listName(): String = "watch_$prefKey"
}
