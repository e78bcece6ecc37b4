package unnamed

import android.app.Application
import android.content.Intent
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Collections
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The self-updater against a local stand-in for the update host: the check finds the newer version,
 * the download reports progress, the checksum is verified and the installer is opened; a download
 * whose checksum doesn't match is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUpdateTest {
    private val apk = Random(7).nextBytes(600_000)
    private var manifest = ""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/latest.json") { exchange ->
            val body = manifest.toByteArray()
            exchange.responseHeaders.add("ETag", "\"m1\"")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        createContext("/app.apk") { exchange ->
            exchange.sendResponseHeaders(200, apk.size.toLong())
            exchange.responseBody.use { out ->
                // Sent in slices, so the download publishes its progress several times.
                for (i in apk.indices step 60_000) {
                    out.write(apk, i, minOf(60_000, apk.size - i))
                    out.flush()
                    Thread.sleep(20)
                }
            }
        }
        start()
    }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        server.stop(0)
        HttpClientHolder.DEFAULT = HttpClients.client
    }

    private fun manifest(sha256: String) =
        """{"versionCode":2,"versionName":"2.0","apkUrl":"https://updates.example/app.apk","sha256":"$sha256"}"""

    private fun press(kind: Int) = runBlocking {
        ContextAction(app, kind).getValue2()
        AppUpdater.downloadJob!!.join()
    }

    @Test
    fun updateIsCheckedDownloadedVerifiedAndInstalled() {
        // The update host is the stand-in on this machine.
        val port = server.address.port
        HttpClientHolder.DEFAULT = HttpClients.client.newBuilder().addInterceptor(Interceptor { chain ->
            val url = chain.request().url
            val local = if (url.host == "updates.example") url.newBuilder().scheme("http").host("127.0.0.1").port(port).build() else url
            chain.proceed(chain.request().newBuilder().url(local).build())
        }).build()
        val sha256 = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }

        // A wrong checksum: the download is refused and nothing is kept.
        manifest = manifest("0".repeat(64))
        press(0)
        assertEquals("2.0", ((AppUpdater.state.value as UpdateAvailable).updateInfo.versionName))
        press(1)
        val refused = AppUpdater.state.value as UpdateError
        assertEquals("Download was damaged (checksum mismatch). Please try again.", refused.message)
        assertTrue(File(app.cacheDir, "updates").listFiles()!!.isEmpty())

        // The right checksum: progress is published, the APK is kept and the installer opened.
        manifest = manifest(sha256.uppercase())
        press(0)
        val percents = Collections.synchronizedList(ArrayList<Int>())
        val watcher = CoroutineScope(Dispatchers.Default)
        watcher.launch { AppUpdater.state.collect { (it as? DownloadingState)?.let { d -> percents.add(d.percent) } } }
        Thread.sleep(100)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        press(1)
        watcher.cancel()
        assertTrue("progress $percents", percents.any { it in 1..99 })
        assertEquals(percents.sorted(), percents.toList())
        val ready = AppUpdater.state.value as UpdateDownloaded
        assertEquals(File(app.cacheDir, "updates/AppUpdate-2.0.apk"), ready.apkFile)
        assertTrue(apk.contentEquals(ready.apkFile.readBytes()))
        val installer = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("content://com.welremex.updates/updates/AppUpdate-2.0.apk", installer.data.toString())
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertFalse(AppUpdater.isFinalState(IdleState))
    }
}
