package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.UpdateStub

/**
 * The services page's back-up and restore, and the updates page, from the app's start: the backed
 * up provider comes back after it was removed; the updates page finds the update stand-in's version.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackupAndUpdatesPageTest {
    private val tv = ServicesTv()

    @After
    fun stop() {
        tv.close()
        HttpClientHolder.DEFAULT = HttpClients.client
        AppUpdater.eventBus.value = IdleState
    }

    @Test
    fun aBackedUpServiceIsRestored() {
        val saved = tv.app.getProviders().addProvider(XtreamSource(ProviderSource.normalizeServer("127.0.0.1:9"), "ann", "secret"), "Home")
        tv.app.getSession().prefs.edit().putString("last_route", "services").commit()
        tv.start()
        // Back up is the third of the services' buttons.
        tv.keys("RIGHT RIGHT RIGHT OK")
        assertTrue(tv.texts().toString(), "Backed up 1 service(s) and your category choices." in tv.texts())
        tv.app.getProviders().saveProviders(emptyList<Any>())
        // Restore, right of Back up.
        tv.keys("RIGHT OK")
        assertTrue(tv.texts().toString(), "Restored 1 service(s)." in tv.texts())
        assertEquals(listOf(saved), tv.app.getProviders().providers())
    }

    @Test
    fun theUpdatesPageFindsTheUpdate() {
        val server = UpdateStub()
        val local = server.url.toHttpUrl()
        HttpClientHolder.DEFAULT = HttpClients.client.newBuilder().addInterceptor(Interceptor { chain ->
            val url = chain.request().url
            chain.proceed(chain.request().newBuilder().url(url.newBuilder().scheme("http").host(local.host).port(local.port).build()).build())
        }).build()
        try {
            AppUpdater.eventBus.value = IdleState
            tv.start()
            // Updates is the menu's last entry, four below Services.
            tv.keys("DOWN DOWN DOWN DOWN OK")
            val shown = tv.waitFor { "Version 2.0 is available" in it }
            assertTrue(shown.toString(), "Version 2.0 is available" in shown && "Download & install" in shown)
            // Download & install: the APK is fetched and checked, then the install waits for the permission.
            tv.keys("RIGHT OK")
            val waiting = tv.waitFor { "Waiting for permission to install" in it }
            assertTrue(waiting.toString(), "Waiting for permission to install" in waiting)
            assertTrue(AppUpdater.state.value is PermissionNeededState)
        } finally {
            server.close()
        }
    }
}
