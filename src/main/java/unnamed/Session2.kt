package unnamed

import java.io.File
import java.io.IOException
import java.io.InputStream
import okhttp3.Request

/**
 * The repository that syncs providers' content. So far it holds only the playlist check that
 * adding a provider needs.
 */
class Session2 {
    /** Opens the playlist at url, an http(s) address or a local file path; the caller closes it. */
    fun open(url: String): InputStream {
        if (!url.startsWith("http://", true) && !url.startsWith("https://", true)) {
            return File(url.removePrefix("file://")).inputStream()
        }
        val response = HttpClients.client.newCall(Request.Builder().url(url).build()).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("The playlist answered HTTP ${response.code}.")
        }
        return response.body!!.byteStream()
    }
}
