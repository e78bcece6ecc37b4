package unnamed

/** An M3U playlist, with the XMLTV guide to use for it when one was given. */
data class PlaylistSource(
    @JvmField val playlistUrl: String,
    @JvmField val epgUrl: String?,
) : ProviderSource()
