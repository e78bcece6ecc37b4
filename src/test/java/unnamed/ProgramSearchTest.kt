package unnamed

import com.welremex.IptvApp
import com.welremex.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Searching the programme guide by title: programmes in through the app's DAOs, found with their channel. */
@RunWith(RobolectricTestRunner::class)
class ProgramSearchTest {
    @Test
    fun compactAndFullSearchesFindProgrammesNotYetEnded() = runBlocking(Dispatchers.IO) {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        // The search screen's side of the search: the app's database.
        val search = object : GuideRepository {
            override val database: AppDatabase = app.getDatabase()
        }
        val now = 1_800_000_000_000L
        val minute = 60_000L
        app.getDatabase().channelDao().insertAll(listOf(
            ChannelEntity("7:1", 7, 1, 1, "Cup TV", "cup tv", null, "sports", "cup.tv", "http://127.0.0.1/1.ts", false, null, null)))
        val programmes = ArrayList<ProgramEntity>()
        for (k in 39 downTo 0) {
            programmes.add(ProgramEntity(7, "cup.tv", "Cup Final $k", null, now + k * minute, now + k * minute + 30 * minute, 0))
        }
        // Ends exactly now: over, so not found.
        programmes.add(ProgramEntity(7, "cup.tv", "Cup Final replay", null, now - 60 * minute, now, 0))
        // Provider 0 is searched by no one.
        programmes.add(ProgramEntity(0, "cup.tv", "Cup Final extra", null, now, now + 60 * minute, 0))
        programmes.add(ProgramEntity(7, "cup.tv", "Weather", null, now, now + 5 * minute, 0))
        app.getDatabase().programDao().insertAll(programmes)

        // Compact: at most 30, whatever the kind of content searched, earliest first.
        val compact = search.searchPrograms(true, ContentType.VOD, "Cup Final", now)
        assertEquals((0 until 30).map { "Cup Final $it" }, compact.map { it.title })
        assertEquals(ProgramMatch(compact[0].rowId, "7:1", "Cup TV", "Cup Final 0", now, now + 30 * minute), compact[0])

        // Full: live TV only, at most 80.
        val full = search.searchPrograms(false, ContentType.LIVE, "Cup Final", now)
        assertEquals((0 until 40).map { "Cup Final $it" }, full.map { it.title })
        assertTrue(search.searchPrograms(false, ContentType.VOD, "Cup Final", now).isEmpty())
        assertTrue(search.searchPrograms(false, ContentType.SERIES, "Cup Final", now).isEmpty())

        // Just before it ends, the replay is still found.
        assertEquals("Cup Final replay", search.searchPrograms(false, ContentType.LIVE, "Cup Final", now - 1)[0].title)
    }
}
