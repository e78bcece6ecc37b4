package unnamed

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welremex.data.xtream.SeriesInfoJson
import com.welremex.data.xtream.XtreamAuth
import com.welremex.data.xtream.XtreamSeriesInfo
import com.welremex.data.xtream.XtreamVodInfo
import com.welremex.data.xtream.XtreamVodInfoBody
import java.io.IOException
import java.lang.reflect.Type
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** An Xtream Codes server's player_api.php, for one base URL ending in "/". */
class XtreamApi(private val baseUrl: String, private val client: OkHttpClient) {
    private val moshi = Moshi.Builder().add(SeriesInfoJson.INSTANCE).build()

    /** The login answer for these credentials: player_api.php with no action. */
    suspend fun authenticate(username: String, password: String): XtreamAuth =
        answer(username, password, "", XtreamAuth::class.java)
            ?: throw IOException("The service sent an empty answer.")

    /**
     * A series' episodes from get_series_info, in the order the answer lists them; each plays from
     * the server's series/<user>/<password>/<id>.<extension> address. keyPrefix keeps their keys
     * apart from other series' episodes.
     */
    suspend fun seriesEpisodes(username: String, password: String, seriesId: Long, keyPrefix: String): List<EpisodeEntry> {
        val info = answer(username, password, "&action=get_series_info&series_id=$seriesId", XtreamSeriesInfo::class.java)
        return info?.episodes.orEmpty().flatMap { (seasonKey, episodes) ->
            // An episode without an id has no address to play from.
            episodes.filter { !it.id.isNullOrBlank() }.map { episode ->
                val file = episode.id + (episode.ext?.takeIf { it.isNotBlank() }?.let { ".$it" } ?: "")
                EpisodeEntry(
                    key = keyPrefix + ":" + episode.id,
                    season = episode.season ?: seasonKey.toIntOrNull() ?: 0,
                    number = episode.episodeNum?.trim()?.toIntOrNull() ?: 0,
                    title = episode.title.orEmpty(),
                    url = baseUrl.toHttpUrl().newBuilder().addPathSegment("series").addPathSegment(username)
                        .addPathSegment(password).addPathSegment(file).build().toString(),
                )
            }
        }
    }

    /** A movie's info block from get_vod_info; null when the answer has none. */
    suspend fun vodInfo(username: String, password: String, vodId: Long): XtreamVodInfoBody? =
        answer(username, password, "&action=get_vod_info&vod_id=$vodId", XtreamVodInfo::class.java)?.info

    /** A list action's answer (get_live_categories, get_live_streams ...): its items read as type. */
    suspend fun <T> list(username: String, password: String, action: String, type: Class<T>): List<T> =
        answerOf<List<T>>(username, password, "&action=$action", Types.newParameterizedType(List::class.java, type)).orEmpty()

    /** Where a stream plays from: the server's <kind>/<user>/<password>/<file> address. */
    fun streamUrl(kind: String, username: String, password: String, file: String): String =
        baseUrl.toHttpUrl().newBuilder().addPathSegment(kind).addPathSegment(username)
            .addPathSegment(password).addPathSegment(file).build().toString()

    /** player_api.php's answer for these credentials and the given action parameters, read as type. */
    private suspend fun <T> answer(username: String, password: String, action: String, type: Class<T>): T? =
        answerOf(username, password, action, type)

    private suspend fun <T> answerOf(username: String, password: String, action: String, type: Type): T? =
        withContext(Dispatchers.IO) {
            val url = baseUrl + "player_api.php?username=" + URLEncoder.encode(username, "UTF-8") +
                "&password=" + URLEncoder.encode(password, "UTF-8") + action
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    throw HttpErrorException(response.code, "The service answered HTTP ${response.code}.")
                }
                moshi.adapter<T>(type).fromJson(response.body!!.source())
            }
        }
}
