package unnamed

import android.app.Application
import android.content.Context
import com.welremex.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.ProviderStub

/**
 * Adding a provider: it is first checked (an Xtream login against player_api.php, or a playlist
 * that opens), then saved in ProviderStore, which lists it again after a restart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProvidersTest {
    private val server = ProviderStub()
    private val host = server.url.removePrefix("http://")

    @After
    fun stop() = server.close()

    private fun check(source: ProviderSource): Any {
        val app = RuntimeEnvironment.getApplication()
        val session = Session2(AppDatabase.cache.getDatabase(app), app.getSharedPreferences("welremex_guides", Context.MODE_PRIVATE))
        return runBlocking { XtreamLoginValidator(source, session).validate() }
    }

    @Test
    fun loginsAndPlaylistsAreChecked() {
        // The form's server address is normalized as the app does before it connects.
        val server = ProviderSource.normalizeServer(" $host/ ")
        assertSame(ValidationResult.Success, check(XtreamSource(server, "demo", "demo")))
        val expired = check(XtreamSource(server, "old", "old")) as ValidationResult.Failure
        assertEquals("Login rejected (status: Expired).", expired.message)
        assertTrue(check(XtreamSource(server, "demo", "wrong")) is ValidationResult.Failure)

        assertSame(ValidationResult.Success, check(PlaylistSource("http://$host/get.php?username=demo&password=demo", null)))
        assertTrue(check(PlaylistSource("http://$host/missing.m3u", null)) is ValidationResult.Failure)
    }

    @Test
    fun addedProvidersAreSavedAndListedAgain() {
        val context = RuntimeEnvironment.getApplication()
        val xtream = XtreamSource(ProviderSource.normalizeServer(host), "demo", "demo")
        val playlist = PlaylistSource("http://$host/get.php?username=demo&password=demo", null)
        val store = ProviderStore(context)
        val first = store.addProvider(xtream, ProviderSource.labelFor(xtream))
        val second = store.addProvider(playlist, ProviderSource.labelFor(playlist))
        assertEquals(listOf(1L, 2L), listOf(first.id, second.id))
        assertEquals("127.0.0.1", first.name)

        // A new store, as after a restart, reads the saved list back.
        val again = ProviderStore(context)
        assertEquals(listOf(first, second), again.providers())
        assertEquals(xtream, again.findProvider(1L)!!.toConfig())
        assertEquals(playlist, again.findProvider(2L)!!.toConfig())
        assertTrue(context.getSharedPreferences("welremex_flags", Context.MODE_PRIVATE).getBoolean("has_services", false))

        // Disabling one keeps it listed but leaves it out of the enabled ones.
        again.saveProviders(again.providers().map { if (it.id == 2L) it.copy(enabled = false) else it })
        assertEquals(listOf(first), ProviderStore(context).enabledProviders())
    }
}
