// Stands in for an IPTV provider (Xtream Codes panel): player_api.php (login with user and server
// info, live/VOD/series categories and streams, get_vod_info, get_series_info), get.php (the M3U
// playlist of the same live channels), xmltv.php (the XMLTV guide, programmes around the current
// time), the live/movie/episode streams (MPEG-TS made on the fly, TsStream) and the channel logos
// and covers (placeholder PNGs). Everything is computed from its data, by default stubs/provider.json.
package stubs

import java.io.FilterOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import org.json.JSONObject

/**
 * Routes each request by path in answer and rebuilds the categories from the JSON data on every
 * call, so category ids are 1-based positions in the data's lists. Accounts match on username and
 * password. player_api.php without an action always gives a login answer, with auth 0 for unknown
 * credentials, while the other player_api actions and the streams also need status Active. The
 * watching counter is raised for the life of each stream and is what active_cons reports. stop
 * marks a live channel, so its running streams fail on their next write and new requests for it
 * get 404.
 */
class ProviderStub @JvmOverloads constructor(private val data: JSONObject = Stub.data("provider"), port: Int = 0) : Stub(port) {
    /** Streams being sent, by user. */
    private val watching = ConcurrentHashMap<String, AtomicInteger>()

    /** Live channels whose streams the provider has stopped (stop): a stream of one ends, a new one is not found. */
    private val stopped = ConcurrentHashMap.newKeySet<Long>()

    /** Stops live channel [id]'s stream, as a provider whose source of the channel goes down. */
    fun stop(id: Long) {
        stopped.add(id)
    }

    /** A category and its items (channels, movies or series) as the data lists them. */
    private class Group(val id: String, val name: String, val items: List<JSONObject>)

    private fun groups(kind: String): List<Group> {
        val list = data.optJSONArray(kind) ?: JSONArray()
        return (0 until list.length()).map { i ->
            val group = list.getJSONObject(i)
            val items = group.optJSONArray("channels") ?: group.optJSONArray("items") ?: JSONArray()
            Group((i + 1).toString(), group.getString("category"), (0 until items.length()).map { items.getJSONObject(it) })
        }
    }

    private val channels get() = groups("live").flatMap { g -> g.items.map { g to it } }

    private fun account(username: String?, password: String?): JSONObject? {
        val accounts = data.getJSONArray("accounts")
        return (0 until accounts.length()).map { accounts.getJSONObject(it) }
            .firstOrNull { it.getString("username") == username && it.getString("password") == password }
    }

    private fun image(kind: String, id: Any) = "$url/images/$kind/$id.png"

    override fun answer(call: Call) {
        val path = call.path
        when {
            path == "/player_api.php" -> playerApi(call)
            path == "/get.php" -> playlist(call)
            path == "/xmltv.php" -> guide(call)
            path.startsWith("/images/") -> call.send(200, png(path), "image/png")
            Regex("/(live|movie|series)/([^/]+)/([^/]+)/(\\d+)\\.\\w+").matches(path) -> stream(call, path.split('/'))
            else -> call.error(404, "not_found")
        }
    }

    private fun playerApi(call: Call) {
        val user = call.params["username"]
        val account = account(user, call.params["password"])
        val action = call.params["action"]
        if (action == null) {
            // Unlike an Xtream Codes panel, which reports each account's own expiry, exp_date here
            // is always thirty days after the request.
            val info = if (account == null) JSONObject().put("auth", 0) else JSONObject()
                .put("username", user).put("password", account.getString("password")).put("auth", 1)
                .put("status", account.optString("status", "Active"))
                .put("exp_date", (System.currentTimeMillis() / 1000 + 30 * 86400).toString()).put("is_trial", "0")
                .put("active_cons", (watching[user]?.get() ?: 0).toString())
                .put("max_connections", account.optInt("max_connections", 1).toString())
                .put("allowed_output_formats", JSONArray().put("ts"))
            val server = JSONObject().put("url", "127.0.0.1").put("port", port.toString()).put("server_protocol", "http")
                .put("timezone", "UTC").put("timestamp_now", System.currentTimeMillis() / 1000)
            return call.send(200, JSONObject().put("user_info", info).put("server_info", server).toString())
        }
        if (account == null || account.optString("status", "Active") != "Active") return call.error(401, "unauthorized")
        val category = call.params["category_id"]
        val answer: Any = when (action) {
            "get_live_categories" -> categories(groups("live"))
            "get_vod_categories" -> categories(groups("movies"))
            "get_series_categories" -> categories(groups("series"))
            "get_live_streams" -> JSONArray(channels.mapIndexed { i, (group, channel) ->
                JSONObject().put("num", i + 1).put("name", channel.getString("name")).put("stream_type", "live")
                    .put("stream_id", channel.getLong("id")).put("stream_icon", image("logo", channel.getLong("id")))
                    .put("epg_channel_id", channel.optString("epg")).put("category_id", group.id)
                    .put("tv_archive", if (channel.optBoolean("archive")) 1 else 0).put("tv_archive_duration", if (channel.optBoolean("archive")) 3 else 0)
            }.filter { category == null || it.getString("category_id") == category })
            "get_vod_streams" -> JSONArray(groups("movies").flatMap { g -> g.items.map { g to it } }.mapIndexed { i, (group, movie) ->
                JSONObject().put("num", i + 1).put("name", movie.getString("name")).put("stream_type", "movie")
                    .put("stream_id", movie.getLong("id")).put("stream_icon", image("cover", movie.getLong("id")))
                    .put("rating", movie.optString("rating")).put("category_id", group.id)
                    .put("container_extension", movie.optString("ext", "mp4"))
            }.filter { category == null || it.getString("category_id") == category })
            "get_series" -> JSONArray(groups("series").flatMap { g -> g.items.map { g to it } }.mapIndexed { i, (group, show) ->
                seriesInfo(show).put("num", i + 1).put("series_id", show.getLong("id")).put("category_id", group.id)
            }.filter { category == null || it.getString("category_id") == category })
            "get_vod_info" -> vodInfo(call.params["vod_id"]?.toLongOrNull())
            "get_series_info" -> seriesEpisodes(call.params["series_id"]?.toLongOrNull())
            else -> JSONArray()
        }
        call.send(200, answer.toString())
    }

    private fun categories(groups: List<Group>) =
        JSONArray(groups.map { JSONObject().put("category_id", it.id).put("category_name", it.name).put("parent_id", 0) })

    private fun seriesInfo(show: JSONObject) = JSONObject().put("name", show.getString("name"))
        .put("cover", image("cover", show.getLong("id"))).put("plot", show.optString("plot")).put("genre", show.optString("genre"))
        .put("rating", show.optString("rating")).put("releaseDate", show.optInt("year").takeIf { it > 0 }?.let { "$it-01-01" } ?: "")

    private fun vodInfo(id: Long?): JSONObject {
        val movie = groups("movies").flatMap { it.items }.firstOrNull { it.getLong("id") == id } ?: return JSONObject()
        val minutes = movie.optInt("minutes", 90)
        val year = Regex("\\((\\d{4})\\)").find(movie.getString("name"))?.groupValues?.get(1)
        val info = JSONObject().put("plot", movie.optString("plot")).put("cast", movie.optString("cast"))
            .put("genre", movie.optString("genre")).put("releasedate", year?.let { "$it-01-01" } ?: "")
            .put("rating", movie.optString("rating")).put("duration_secs", minutes * 60)
            .put("duration", String.format(Locale.US, "%02d:%02d:00", minutes / 60, minutes % 60))
            .put("cover_big", image("cover", id!!)).put("movie_image", image("cover", id))
        val movieData = JSONObject().put("stream_id", id).put("name", movie.getString("name"))
            .put("container_extension", movie.optString("ext", "mp4"))
        return JSONObject().put("info", info).put("movie_data", movieData)
    }

    /** Episode ids: the series id, then the season and episode numbers in two digits each. */
    private fun seriesEpisodes(id: Long?): JSONObject {
        val show = groups("series").flatMap { it.items }.firstOrNull { it.getLong("id") == id } ?: return JSONObject()
        val seasons = show.getJSONArray("seasons")
        val seasonList = JSONArray()
        val episodes = JSONObject()
        for (s in 0 until seasons.length()) {
            val titles = seasons.getJSONArray(s)
            val season = s + 1
            seasonList.put(JSONObject().put("season_number", season).put("name", "Season $season")
                .put("episode_count", titles.length()).put("cover", image("cover", "$id-$season")))
            episodes.put(season.toString(), JSONArray((0 until titles.length()).map { e ->
                val number = e + 1
                JSONObject().put("id", (id!! * 10000 + season * 100 + number).toString()).put("episode_num", number.toString())
                    .put("title", String.format(Locale.US, "%s S%02dE%02d - %s", show.getString("name"), season, number, titles.getString(e)))
                    .put("container_extension", show.optString("ext", "mp4")).put("season", season)
                    .put("info", JSONObject().put("duration_secs", 45 * 60).put("plot", titles.getString(e) + "."))
            }))
        }
        return JSONObject().put("seasons", seasonList).put("info", seriesInfo(show)).put("episodes", episodes)
    }

    private fun playlist(call: Call) {
        val user = call.params["username"]
        val password = call.params["password"]
        val account = account(user, password) ?: return call.error(401, "unauthorized")
        val text = StringBuilder("#EXTM3U url-tvg=\"$url/xmltv.php?username=$user&password=$password\"\n")
        channels.forEachIndexed { i, (group, channel) ->
            val id = channel.getLong("id")
            text.append("#EXTINF:-1 tvg-id=\"${channel.optString("epg")}\" tvg-name=\"${channel.getString("name")}\" " +
                "tvg-logo=\"${image("logo", id)}\" tvg-chno=\"${i + 1}\" group-title=\"${group.name}\",${channel.getString("name")}\n")
            text.append("$url/live/$user/${account.getString("password")}/$id.ts\n")
        }
        call.send(200, text.toString(), "audio/x-mpegurl")
    }

    /** Programmes of each guided channel's shows in turn, in slots from six hours back to a day ahead. */
    private fun guide(call: Call) {
        account(call.params["username"], call.params["password"]) ?: return call.error(401, "unauthorized")
        val slot = data.optInt("slot_minutes", 30) * 60_000L
        val first = System.currentTimeMillis() / slot * slot - 6 * 3_600_000L
        val format = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val xml = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"stubs\">\n")
        val guided = channels.filter { it.second.optString("epg").isNotEmpty() }
        for ((_, channel) in guided) {
            xml.append("<channel id=\"${escape(channel.optString("epg"))}\"><display-name>${escape(channel.getString("name"))}</display-name></channel>\n")
        }
        guided.forEachIndexed { c, (_, channel) ->
            val shows = channel.getJSONArray("shows")
            var start = first
            while (start < first + 30 * 3_600_000L) {
                val title = shows.getString(((start / slot + c) % shows.length()).toInt())
                xml.append("<programme start=\"${format.format(Date(start))}\" stop=\"${format.format(Date(start + slot))}\" " +
                    "channel=\"${escape(channel.optString("epg"))}\"><title>${escape(title)}</title>" +
                    "<desc>${escape("$title on ${channel.getString("name")}.")}</desc></programme>\n")
                start += slot
            }
        }
        call.send(200, xml.append("</tv>\n").toString(), "application/xml")
    }

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    /** /kind/user/password/id.ext: a known stream of the account plays until the client stops reading. */
    private fun stream(call: Call, parts: List<String>) {
        val (kind, user, password) = Triple(parts[1], parts[2], parts[3])
        account(user, password)?.takeIf { it.optString("status", "Active") == "Active" } ?: return call.error(401, "unauthorized")
        val id = parts[4].substringBefore('.').toLong()
        val known = when (kind) {
            "live" -> channels.any { it.second.getLong("id") == id }
            "movie" -> groups("movies").flatMap { it.items }.any { it.getLong("id") == id }
            else -> groups("series").flatMap { it.items }.any { show ->
                val seasons = show.getJSONArray("seasons")
                id / 10000 == show.getLong("id") && (id / 100 % 100).toInt() in 1..seasons.length() &&
                    (id % 100).toInt() in 1..seasons.getJSONArray((id / 100 % 100).toInt() - 1).length()
            }
        }
        val isStopped = { kind == "live" && id in stopped }
        if (!known || isStopped()) return call.error(404, "not_found")
        // The count only feeds active_cons: no stream is refused once it reaches max_connections,
        // unlike a panel that enforces its connection limit.
        val count = watching.computeIfAbsent(user) { AtomicInteger() }
        count.incrementAndGet()
        try {
            val out = call.stream("video/mp2t")
            TsStream(object : FilterOutputStream(out) {
                override fun write(b: ByteArray, off: Int, len: Int) {
                    if (isStopped()) throw IOException("stopped")
                    out.write(b, off, len)
                }
            }, id.toInt()).run()
        } finally {
            count.decrementAndGet()
        }
    }
}
