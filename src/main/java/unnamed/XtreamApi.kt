package unnamed

import com.squareup.moshi.Moshi
import com.welremex.data.xtream.XtreamAuth
import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** An Xtream Codes server's player_api.php, for one base URL ending in "/". */
class XtreamApi(private val baseUrl: String, private val client: OkHttpClient) {
    private val moshi = Moshi.Builder().build()

    /** The login answer for these credentials: player_api.php with no action. */
    suspend fun authenticate(username: String, password: String): XtreamAuth =
        withContext(Dispatchers.IO) {
            val url = baseUrl + "player_api.php?username=" + URLEncoder.encode(username, "UTF-8") +
                "&password=" + URLEncoder.encode(password, "UTF-8")
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("The service answered HTTP ${response.code}.")
                }
                moshi.adapter(XtreamAuth::class.java).fromJson(response.body!!.source())
                    ?: throw IOException("The service sent an empty answer.")
            }
        }
}
