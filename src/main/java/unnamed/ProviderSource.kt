package unnamed

import java.net.URI

/**
 * Where a saved provider's content comes from: an Xtream login or an M3U playlist. A SavedProvider
 * turns into one with toConfig().
 */
sealed class ProviderSource {
    companion object {
        /** Trims the server address, adds http:// when it has no scheme and drops trailing slashes. */
        @JvmStatic
        fun normalizeServer(server: String): String {
            val trimmed = server.trim().trimEnd('/')
            return if (trimmed.contains("://")) trimmed else "http://$trimmed"
        }

        /** A missing or blank URL gives null; any other is trimmed. */
        @JvmStatic
        fun normalizeUrl(url: String?): String? = url?.trim()?.ifEmpty { null }

        /** The name a new provider gets: the host of its server or playlist URL. */
        @JvmStatic
        fun labelFor(source: ProviderSource): String {
            val url = when (source) {
                is XtreamSource -> source.serverUrl
                is PlaylistSource -> source.playlistUrl
            }
            return runCatching { URI(url).host }.getOrNull() ?: url
        }
    }
}
