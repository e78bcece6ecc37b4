package unnamed

import java.net.URLEncoder

/** An Xtream Codes login: the server address and the account on it. */
data class XtreamSource(
    @JvmField val serverUrl: String,
    @JvmField val username: String,
    @JvmField val password: String,
) : ProviderSource() {
    /** The server address with one trailing slash, ready for "player_api.php" and the like. */
    fun baseUrl(): String = serverUrl.trimEnd('/') + "/"

    /** The server's XMLTV guide for this account. */
    fun guideUrl(): String =
        baseUrl() + "xmltv.php?username=" + URLEncoder.encode(username, "UTF-8") +
            "&password=" + URLEncoder.encode(password, "UTF-8")
}
