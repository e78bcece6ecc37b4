package unnamed

import android.os.Looper
import com.welremex.IptvApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Backing up and restoring the providers and category choices as the services page runs them: the
 * settings view model's backup writes the encrypted services file and the category file, and its
 * restore brings both back after they were changed.
 */
@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    @Test
    fun providersAndCategoryChoicesComeBack() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        // IptvApp's database binds Room's multi-instance invalidation service at the start; Robolectric
        // answers that bind with no component, so that one callback fails here and is dropped.
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } catch (e: NullPointerException) {
            if (e.stackTrace.none { it.className.startsWith("androidx.room.MultiInstanceInvalidationClient") }) throw e
        }
        val store = app.getProviders()
        val saved = store.addProvider(XtreamSource(ProviderSource.normalizeServer("127.0.0.1:1"), "ann", "secret"), "Home")
        // Category names are kept normalized, as the guide hides them.
        val news = ReleaseNameNormalizer.normalizeTitle("News")
        app.getCategoryPrefs().updateHidden(PlaylistSource2.LIVE, listOf(news), true)

        val vm = Routes(app)
        vm.backupServices()
        assertEquals("Backed up 1 service(s) and your category choices.", vm.status.value)
        val dir = app.getExternalFilesDir(null)!!
        val encrypted = File(dir, "welremex-services.enc")
        assertTrue(encrypted.exists())
        // The services file is encrypted: the password is not in it.
        assertFalse(String(encrypted.readBytes(), Charsets.ISO_8859_1).contains("secret"))
        assertFalse(File(dir, "welremex-services.json").exists())

        store.saveProviders(emptyList<Any>())
        app.getCategoryPrefs().updateHidden(PlaylistSource2.LIVE, listOf(news), false)
        vm.restoreServices()
        assertEquals("Restored 1 service(s).", vm.status.value)
        assertEquals(listOf(saved), store.providers())
        // The restore normalizes the names it reads back.
        assertEquals(setOf(ReleaseNameNormalizer.normalizeTitle(news)), app.getCategoryPrefs().getHiddenFlow(PlaylistSource2.LIVE).value)
    }
}
