package unnamed

import android.app.Application
import com.welremex.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The category menus' order (CategoryPreferences.getCombinedState): pinned first in the order they
 * were pinned, then groups with a label ("UK | Sport"), then the rest (hidden ones marked), "Other"
 * last; hiding a pinned group unpins it, and a hidden "Other" leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryOrderTest {
    @Test
    fun pinnedComeFirstAndHiddenOnesAreMarkedOrDropped() = runBlocking {
        val db = AppDatabase.cache.getDatabase(RuntimeEnvironment.getApplication())
        val names = listOf("News", "UK | Sport", "Football", "Other", "Movies")
        db.getCategoryDao().replace(1, "live", names.mapIndexed { i, name ->
            CategoryEntity(1, "live", if (name == "Other") CategoryPreferences.OTHER_CATEGORY else name.lowercase(), name, i)
        })
        val prefs = CategoryPreferences(RuntimeEnvironment.getApplication(), db.getUserDao(), db.getCategoryDao(), CoroutineScope(Dispatchers.IO))
        val live = PlaylistSource2.LIVE
        prefs.updatePinned(live, listOf("movies"), true)
        prefs.updatePinned(live, listOf("football"), true)

        @Suppress("UNCHECKED_CAST")
        suspend fun sections() = (prefs.getCombinedState(live).first { (it as List<*>).isNotEmpty() } as List<List<PlaylistContent>>)
            .map { section -> section.map { it.displayName + if (it.isHidden == 1) " (hidden)" else "" } }
        assertEquals(listOf(listOf("Movies", "Football"), listOf("UK | Sport"), listOf("News"), listOf("Other")), sections())

        prefs.updateHidden(live, listOf("news", "football", CategoryPreferences.OTHER_CATEGORY), true)
        // A hidden group can't be pinned again.
        prefs.updatePinned(live, listOf("news"), true)
        assertEquals(setOf("movies"), prefs.getPinnedFlow(live).value)
        assertEquals(listOf(listOf("Movies"), listOf("UK | Sport"), listOf("News (hidden)", "Football (hidden)")), sections())
    }
}
