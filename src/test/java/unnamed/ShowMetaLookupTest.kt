package unnamed

import android.app.Application
import com.welremex.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** show_meta on the real database: a stored match is reused, a recent miss is not looked up again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShowMetaLookupTest {
    private val repository = CollageRepository(AppDatabase.cache.getInstance(RuntimeEnvironment.getApplication()))

    @Test
    fun storedLookupsAnswerWithoutASearch() = runBlocking {
        val match = CollageRepository.storeResolved(repository, "the office|2005", ResolvedTitle("http://img/o.jpg", "Plot", "8.5"))!!
        assertEquals(true, match.resolved)
        assertEquals(match, ShowMetaLookup(repository, "the office|2005", "The Office (2005)")())

        // A miss younger than 30 days gives null at once (a search would have needed the network).
        CollageRepository.storeResolved(repository, "nothing like it", NoResult)
        assertNull(ShowMetaLookup(repository, "nothing like it", "Nothing Like It")())
        // A failed search stores nothing.
        assertNull(CollageRepository.storeResolved(repository, "offline", EmptyResult))
        assertEquals(0, repository.showMetaVersion.value)
    }
}
