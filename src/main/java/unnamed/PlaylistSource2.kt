package unnamed

/**
 * The three kinds of content a provider offers. Each kind has its own categories and its own
 * hidden and pinned sets, stored under "hidden_" + key and "pinned_" + key.
 */
enum class PlaylistSource2(@JvmField val key: String) {
    LIVE("live"),
    VOD("vod"),
    SERIES("series");

    /** The account list that holds this kind's hidden categories (user_lists' 'hidden:live' the queries read). */
    fun listType(): String = "hidden:$key"
}
