package unnamed

/**
 * One provider as it is sent to another device: an Xtream login (server, username, password) or
 * an M3U playlist (m3uUrl, epgUrl).
 */
data class ServiceEntry(
    val name: String,
    val type: String,
    val server: String? = null,
    val username: String? = null,
    val password: String? = null,
    val m3uUrl: String? = null,
    val epgUrl: String? = null,
)
