package unnamed

import android.content.SharedPreferences
import com.welremex.data.db.AppDatabase
import java.io.File
import java.io.IOException
import java.io.InputStream
import okhttp3.Request

/**
 * The repository that syncs providers' content into the database, with its state in prefs
 * ("welremex_guides"). So far it holds what the app's start sets on it and the playlist check that
 * adding a provider needs.
 */
class Session2(@JvmField val appDatabase: AppDatabase, @JvmField val prefs: SharedPreferences) {
    /** The app's version code. */
    @JvmField
    var version: Long = 0L

    /** Where the row caches of the sync are kept. */
    @JvmField
    var rowsDir: File? = null

    /** The app's handlers the sync calls back into (ProviderActionsHandler 1 and 2). */
    @JvmField
    var onSuccess: rG? = null

    @JvmField
    var onFailure: rG? = null

    /** The providers' state as the guide screen watches it; null until the sync reports one. */
    @JvmField
    val providerState = CollectionsUtil.mutableState(null)

    val providerFlow = FlowBuffer(providerState)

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
