// The stand-ins' shared part: each stand-in is an HTTP server on 127.0.0.1 that answers from the data
// it is given. A test or the launcher starts one with its data (the default data file in stubs/, or
// JSON of its own), takes its base URL from `url` and closes it when done, e.g.
//     ProviderStub().use { provider -> ... provider.url + "/player_api.php" ... }
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import org.json.JSONObject

/** A stand-in server on 127.0.0.1, on the given port or (0) a free one, started at once. */
abstract class Stub(port: Int) : Closeable {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val threads: ExecutorService = Executors.newCachedThreadPool { Thread(it, javaClass.simpleName).apply { isDaemon = true } }

    /** The base URL, e.g. http://127.0.0.1:40123 (no trailing slash). */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    val port: Int get() = server.address.port

    /** Every request, in order, as "METHOD /path?query body" (the body when there is one). */
    val requests: MutableList<String> = Collections.synchronizedList(ArrayList())

    init {
        server.executor = threads
        server.createContext("/") { exchange ->
            val call = Call(exchange)
            requests.add(listOf(exchange.requestMethod, exchange.requestURI.rawPath + (exchange.requestURI.rawQuery?.let { "?$it" } ?: ""),
                call.body).filter { it.isNotEmpty() }.joinToString(" "))
            try {
                answer(call)
            } catch (e: IOException) {
                // The client went away (a stream it stopped reading).
            } catch (e: Exception) {
                if (!call.sent) call.send(500, JSONObject().put("error", "stub_failure").put("message", e.toString()).toString())
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    /** Answers one request. */
    protected abstract fun answer(call: Call)

    override fun close() {
        server.stop(0)
        threads.shutdownNow()
    }

    companion object {
        /** The stand-ins' data files: stubs/ in the working directory, or the folder -Dstubs.dir names. */
        @JvmStatic
        fun dataFile(name: String): File = File(System.getProperty("stubs.dir") ?: "stubs", "$name.json")

        /** A data file of stubs/ read as JSON. */
        @JvmStatic
        fun data(name: String): JSONObject = JSONObject(dataFile(name).readText())

        /** A PNG of one solid colour picked from seed: the placeholder art the stand-ins serve. */
        @JvmStatic
        fun png(seed: String, width: Int = 64, height: Int = 64): ByteArray {
            val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
            val graphics = image.createGraphics()
            graphics.color = Color.getHSBColor((seed.hashCode() and 0xffff) / 65536f, 0.55f, 0.7f)
            graphics.fillRect(0, 0, width, height)
            graphics.dispose()
            return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }
    }
}

/** One request and its answer. */
class Call(val exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.path

    /** The query's and (for a form post) the body's parameters. */
    val params: Map<String, String> by lazy {
        val form = if (exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) body else ""
        listOfNotNull(exchange.requestURI.rawQuery, form).flatMap { it.split('&') }.filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    val body: String by lazy { exchange.requestBody.readBytes().decodeToString() }

    /** The body as a JSON object; an empty body is an empty object. */
    val json: JSONObject get() = if (body.isBlank()) JSONObject() else JSONObject(body)

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    var sent = false
        private set

    fun send(status: Int, body: ByteArray, type: String = "application/json") {
        sent = true
        exchange.responseHeaders.set("Content-Type", type)
        if (status == 204 || status == 304) {
            exchange.sendResponseHeaders(status, -1)
        } else {
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.write(body)
        }
    }

    fun send(status: Int, text: String, type: String = "application/json") = send(status, text.toByteArray(), type)

    /** A JSON error answer: {"error": error, "message": message}. */
    fun error(status: Int, error: String, message: String? = null) =
        send(status, JSONObject().put("error", error).apply { if (message != null) put("message", message) }.toString())

    /** Starts an answer of unknown length; the caller writes the body and the stub closes it. */
    fun stream(type: String) = exchange.responseBody.also {
        sent = true
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(200, 0)
    }
}
