/*
 * Builds a channel table with one watched game channel and several look-alikes. It parses the
 * watched name into an event with FightParser at a fixed instant and checks that
 * mirrorChannelLookup returns only the other provider's channels for the same game on that day.
 * The database instance is shared between tests, so its tables are cleared first.
 */
package unnamed

import android.app.Application
import com.welremex.data.db.AppDatabase
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Mirror channels of a game: the other providers' channels whose names announce the same event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MirrorChannelLookupTest {
    /**
     * Every channel has id 1 and the category "sports", so only the uid, the provider and the name
     * tell them apart, and matching rests on the names.
     */
    private fun channel(uid: String, providerId: Long, name: String) =
        ChannelEntity(uid, providerId, 1, null, name, name.lowercase(), null, "sports", null, "http://localhost/$uid.ts", false, null, null)

    @Test
    fun otherChannelsNamingTheSameGameAreItsMirrors() = runBlocking {
        // clear() zeroes every field, including milliseconds, so now is an exact instant. Month 0
        // is January in Calendar.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"))
        calendar.clear()
        calendar.set(2025, 0, 5, 19, 0, 0)
        val now = calendar.timeInMillis
        val db = AppDatabase.cache.getDatabase(RuntimeEnvironment.getApplication())
        // The database outlives a test: start from empty tables.
        withContext(Dispatchers.IO) { db.clearAllTables() }
        val watched = channel("1:1", 1, "USA: New York Jets @ Buffalo Bills Jan 5 8:15 PM ET")
        db.channelDao().insertAll(listOf(
            watched,
            channel("2:1", 2, "Buffalo Bills vs New York Jets 01/05 5:15pm PT"),
            channel("2:2", 2, "NFL: Bills v Jets"),
            channel("2:3", 2, "Miami Dolphins vs New York Jets 01/05 5:15pm PT"),
            channel("2:4", 2, "Buffalo Bills vs New York Jets 01/06 5:15pm PT"),
            channel("2:5", 2, "CNN")))
        // The fixed now lets the parser place the name's date and time on a definite day.
        val event = FightParser.parseFight(watched.name, watched.catNorm, now, null)
        assertNotNull(event)

        val mirrors = mirrorChannelLookup(event!!, now, db, watched)

        // Not the watched channel itself, another match-up, or the same pair a day later.
        assertEquals(setOf("2:1", "2:2"), mirrors.map { it.channel.uid }.toSet())
        // Checking the size as well shows that no channel is returned twice.
        assertEquals(2, mirrors.size)
    }
}
