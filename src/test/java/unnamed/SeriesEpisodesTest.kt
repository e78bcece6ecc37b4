/*
 * Reads a series' seasons and episodes through a local HTTP server that answers get_series_info
 * with fixed JSON, and checks the request query and the episodes built from it. The JSON mixes a
 * string and a number for episode_num, includes a null entry, and has one season-2 episode with no
 * season field.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A series' seasons and episodes from an Xtream server's get_series_info answer, read the way the
 * series screen loads an Xtream copy of a series.
 */
class SeriesEpisodesTest {
    private var query: String? = null
    /**
     * Port 0 lets the OS pick a free port; the source at 96 reads it back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/player_api.php") { exchange ->
            query = exchange.requestURI.rawQuery
            val body = """{"info":{"name":"Show"},"episodes":{
                "1":[{"id":"101","episode_num":"1","title":"Show S01E01","container_extension":"mkv","season":1},
                     {"id":"102","episode_num":2,"title":"Show S01E02","container_extension":"mp4","season":1},
                     null],
                "2":[{"id":"201","episode_num":"1","title":"Show S02E01","container_extension":"ts"}]}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val source = XtreamSource(ProviderSource.normalizeServer("127.0.0.1:${server.address.port}"), "ann", "se cret")

    @After
    fun stop() = server.stop(0)

    @Test
    fun seasonsAndEpisodesComeFromGetSeriesInfo() {
        val episodes = runBlocking {
            HttpClients.create(source.baseUrl()).seriesEpisodes(source.username, source.password, 77L, "s1")
        }
        // The space in the password is form-encoded as "+" in the query, while the stream URLs at
        // 112 put it in the path as "%20".
        assertEquals("username=ann&password=se+cret&action=get_series_info&series_id=77", query)
        // Each key is the given prefix "s1", a colon and the episode id; the null entry in season
        // 1 yields no episode, so three episodes come out.
        assertEquals(listOf("s1:101", "s1:102", "s1:201"), episodes.map { it.key })
        // An episode without its own season takes the season it is listed under.
        assertEquals(listOf(1 to 1, 1 to 2, 2 to 1), episodes.map { it.season to it.number })
        assertEquals("Show S01E02", episodes[1].title)
        val base = source.baseUrl()
        assertEquals(listOf(base + "series/ann/se%20cret/101.mkv", base + "series/ann/se%20cret/102.mp4", base + "series/ann/se%20cret/201.ts"),
            episodes.map { it.url })
        // For this episode urls() is just its single url.
        assertEquals(listOf(episodes[2].url), episodes[2].urls())
    }
}
