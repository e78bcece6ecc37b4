package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** The app's shared HTTP client, and the Xtream API on top of it. */
object HttpClients {
    /** Debug verbosity for HTTP: on while the focus-trace marker is (MainActivity sets it). */
    @JvmField
    var logging = false

    /** The launcher may set another (one that sends the hosts the code names to their stand-ins). */
    @JvmField
    @Volatile
    var client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /** The Xtream API of the server at baseUrl, which ends in "/". */
    @JvmStatic
    fun create(baseUrl: String): XtreamApi = XtreamApi(baseUrl, client)
}
