package unnamed

import android.app.Application
import com.welremex.data.db.AppDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** show_meta on the real database: a stored match is reused, a recent miss is not looked up again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShowMetaLookupTest {
    private val repository = Session2(AppDatabase.cache.getDatabase(RuntimeEnvironment.getApplication()),
        RuntimeEnvironment.getApplication().getSharedPreferences("welremex_guides", 0))

    @Test
    fun storedLookupsAnswerWithoutASearch() = runBlocking {
        val match = Session2.storeResolved(repository, "the office|2005", ResolvedTitle("http://img/o.jpg", "Plot", "8.5"))!!
        assertEquals(true, match.resolved)
        assertEquals(match, ShowMetaLookup(repository, "the office|2005", "The Office (2005)")())

        // A miss younger than 30 days gives null at once (a search would have needed the network).
        Session2.storeResolved(repository, "nothing like it", NoResult)
        assertNull(ShowMetaLookup(repository, "nothing like it", "Nothing Like It")())
        // A failed search stores nothing.
        assertNull(Session2.storeResolved(repository, "offline", EmptyResult))
        assertEquals(0, repository.showMetaVersion.value)
    }

    private fun row(key: String): ShowMeta? {
        val store = repository.appDatabase.providerStore()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM show_meta WHERE `key` = ?", 1)
        query.bindString(1, key)
        return ProviderStoreQuery(store, query, 0).call() as ShowMeta?
    }

    @Test
    fun missesAreLookedUpAgainOnlyAfterThirtyDays() = runBlocking {
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        val store = repository.appDatabase.providerStore()
        withContext(Dispatchers.IO) {
            store.insertAdapter.insert(ShowMeta("recent miss", null, null, null, false, now - 29 * day))
            store.insertAdapter.insert(ShowMeta("old miss", null, null, null, false, now - 31 * day))
        }
        // A one-letter title is never searched, so a new lookup stores a fresh miss without the network.
        assertNull(ShowMetaLookup(repository, "recent miss", "X")())
        assertNull(ShowMetaLookup(repository, "old miss", "X")())
        withContext(Dispatchers.IO) {
            assertEquals(now - 29 * day, row("recent miss")!!.updatedAt)
            assertTrue(row("old miss")!!.updatedAt >= now)
        }
    }
}
