package unnamed

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Adding a provider first checks it: an Xtream login against player_api.php, or a playlist that opens. */
class ProviderLoginTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/player_api.php") { exchange ->
            val query = exchange.requestURI.query
            val body = when {
                "username=ann&password=secret" == query -> """{"user_info":{"auth":1,"status":"Active"}}"""
                "username=old&password=secret" == query -> """{"user_info":{"auth":1,"status":"Expired"}}"""
                else -> """{"user_info":{"auth":0}}"""
            }.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        createContext("/list.m3u") { exchange ->
            val body = "#EXTM3U\n#EXTINF:-1,One\nhttp://127.0.0.1/1.ts\n".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val host = "127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    private fun check(source: ProviderSource): Any = runBlocking { XtreamLoginValidator(source, Session2()).validate() }

    @Test
    fun xtreamLoginAndPlaylistAreChecked() {
        // The form's server address is normalized as the app does before it connects.
        val server = ProviderSource.normalizeServer(" $host/ ")
        assertSame(ValidationResult.Success, check(XtreamSource(server, "ann", "secret")))
        val expired = check(XtreamSource(server, "old", "secret")) as ValidationResult.Failure
        assertEquals("Login rejected (status: Expired).", expired.message)
        assertTrue(check(XtreamSource(server, "ann", "wrong")) is ValidationResult.Failure)

        assertSame(ValidationResult.Success, check(PlaylistSource("http://$host/list.m3u", null)))
        assertTrue(check(PlaylistSource("http://$host/missing.m3u", null)) is ValidationResult.Failure)
    }
}
