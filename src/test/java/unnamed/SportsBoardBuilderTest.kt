package unnamed

import android.app.Application
import com.welremex.data.db.AppDatabase
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The live sports board: events from channel names and from the guide's programmes on air. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportsBoardBuilderTest {
    private fun channel(uid: String, providerId: Long, name: String, epgId: String?) =
        ChannelEntity(uid, providerId, 1, null, name, name.lowercase(), null, "sports", epgId, "http://localhost/$uid.ts", false, null, null)

    @Test
    fun boardShowsLiveGamesWithAllTheirChannels() = runBlocking {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"))
        calendar.clear()
        calendar.set(2025, 0, 5, 20, 30, 0)
        val now = calendar.timeInMillis
        val hour = 3_600_000L
        val db = AppDatabase.cache.getDatabase(RuntimeEnvironment.getApplication())
        // The database outlives a test: start from empty tables.
        withContext(Dispatchers.IO) { db.clearAllTables() }
        db.channelDao().insertAll(listOf(
            channel("1:1", 1, "USA: New York Jets @ Buffalo Bills Jan 5 8:15 PM ET", null),
            channel("2:1", 2, "Buffalo Bills vs New York Jets 01/05 5:15pm PT", null),
            channel("1:5", 1, "ESPN", "espn.us"),
            channel("2:5", 2, "ESPN", null),
            channel("1:6", 1, "CNN", "cnn.us"),
            channel("1:7", 1, "Sports 7", "s7.us"),
            channel("1:8", 1, "Sports 8", "s8.us")))
        withContext(Dispatchers.IO) {
            db.programDao().insertAll(listOf(
                ProgramEntity(1, "espn.us", "Miami Dolphins vs New England Patriots", null, now - hour, now + 2 * hour, 0),
                ProgramEntity(1, "cnn.us", "Evening News", null, now - hour, now + hour, 0),
                ProgramEntity(1, "s7.us", "Replay: Lakers vs Celtics", null, now - hour, now + hour, 0),
                // Ends more than six hours ahead: not counted as on air.
                ProgramEntity(1, "s8.us", "Kings vs Ducks", null, now - hour, now + 7 * hour, 0)))
        }

        val tiles = SportsBoardBuilder(db, now).build()

        // Both live; the guide-backed game first. Its copy on the other provider joins it by name.
        assertEquals(2, tiles.size)
        assertTrue(tiles.all { it.live })
        assertTrue(tiles[0].fromGuide)
        assertEquals(2, tiles[0].feedCount)
        assertTrue(tiles[0].resolutionKey in setOf("1:5", "2:5"))
        assertEquals(2, tiles[1].feedCount)
        assertTrue(tiles[1].resolutionKey in setOf("1:1", "2:1"))
        // Events on several channels go to the board's schedule for the mirror lookup.
        val snapshot = SportsChannelIndex.snapshot!!
        assertEquals(now, snapshot.timestamp)
        assertEquals(listOf("1:1", "2:1"), snapshot.channelsByKey["pair:${tiles[1].title}"]!!.single().second.sorted())
    }
}
