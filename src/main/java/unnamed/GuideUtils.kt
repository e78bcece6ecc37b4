package unnamed

import java.util.Locale

/** Helpers of the guide sync: the guide URL of an Xtream-style playlist, and sync durations. */
object GuideUtils {

    /**
     * The XMLTV URL of an Xtream-style playlist URL (…/get.php?username=…&password=…): the same
     * host and credentials on xmltv.php. Null for any other playlist URL.
     */
    fun guideUrl(playlistUrl: String): String? {
        val at = playlistUrl.indexOf("/get.php?")
        if (at < 0) return null
        val params = playlistUrl.substring(at + "/get.php?".length).split('&').mapNotNull {
            val eq = it.indexOf('=')
            if (eq > 0) it.substring(0, eq) to it.substring(eq + 1) else null
        }.toMap()
        val username = params["username"] ?: return null
        val password = params["password"] ?: return null
        return playlistUrl.substring(0, at) + "/xmltv.php?username=" + username + "&password=" + password
    }

    /** A duration in milliseconds as "850 ms", "12.3 s" or "2 min 5 s". */
    fun formatDuration(ms: Long): String = when {
        ms < 1_000L -> "$ms ms"
        ms < 60_000L -> String.format(Locale.US, "%.1f s", ms / 1000.0)
        else -> "${ms / 60_000L} min ${ms % 60_000L / 1000L} s"
    }
}
