package unnamed

import android.app.Application
import android.content.Intent
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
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
import stubs.UpdateStub

/**
 * The self-updater against a local stand-in for the update host: the check finds the newer version,
 * the download reports progress, the checksum is verified and the installer is opened; a download
 * whose checksum doesn't match is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUpdateTest {
    private val server = UpdateStub()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        server.close()
        HttpClientHolder.DEFAULT = HttpClients.client
    }

    private fun press(kind: Int) = runBlocking {
        ContextAction(app, kind).getValue2()
        AppUpdater.downloadJob!!.join()
    }

    @Test
    fun updateIsCheckedDownloadedVerifiedAndInstalled() {
        // The update host is the stand-in on this machine.
        val local = server.url.toHttpUrl()
        HttpClientHolder.DEFAULT = HttpClients.client.newBuilder().addInterceptor(Interceptor { chain ->
            val url = chain.request().url
            chain.proceed(chain.request().newBuilder().url(url.newBuilder().scheme("http").host(local.host).port(local.port).build()).build())
        }).build()
        val apk = server.apk

        // A damaged download: the APK sent isn't the one the manifest describes; it is refused and nothing is kept.
        server.apk = apk.copyOf().also { it[1000]++ }
        press(0)
        assertEquals("2.0", ((AppUpdater.state.value as UpdateAvailable).updateInfo.versionName))
        press(1)
        val refused = AppUpdater.state.value as UpdateError
        assertEquals("Download was damaged (checksum mismatch). Please try again.", refused.message)
        assertTrue(File(app.cacheDir, "updates").listFiles()!!.isEmpty())

        // The right APK: progress is published, the APK is kept and the installer opened.
        server.apk = apk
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
        assertFalse(AppUpdater.hasUpdate(IdleState))
    }
}
