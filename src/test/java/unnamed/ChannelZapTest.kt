package unnamed

import com.welremex.IptvApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Zapping on live TV: the player lists the channels of the category the channel list shows (all
 * visible channels, favourites, or one category), in channel-number order, and stands on the
 * playing channel, so channel up and down move to its neighbours in that list.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelZapTest {
    private fun channel(uid: String, num: Int, name: String, category: String?) =
        ChannelEntity(uid, 1, num.toLong(), num, name, name.lowercase(), null, category, null, "http://127.0.0.1/$uid.ts", false, null, null)

    @After
    fun tearDown() {
        DrawInvalidator.selectedCategory = null
    }

    /** The channels the player zaps through when [uid] plays: the list, and the one it stands on. */
    private fun zapList(host: StateHost, uid: String): Pair<List<String>, Int> = runBlocking {
        ChannelUidLoader(host, uid).load()
        host.allUids to host.index
    }

    @Test
    fun zappingStaysInTheSelectedCategoryAndKeepsHiddenCategoriesOut() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        val db = app.getDatabase()
        // The database outlives a test: start from no channels and no lists.
        withContext(Dispatchers.IO) { db.clearAllTables() }
        db.channelDao().insertAll(listOf(
            channel("1:4", 4, "CNN", "news"), channel("1:1", 1, "BBC One", "news"), channel("1:2", 2, "Sky News", "news"),
            channel("1:3", 3, "Eurosport", "sports"), channel("1:5", 5, "Late Night", "adult"), channel("1:6", 6, "Local", null)))
        // The user hid the adult category and marked two favourites, as the lists are kept.
        replaceUserLists(db.getUserDao(), "hidden:live", listOf("adult"))
        replaceUserLists(db.getUserDao(), "fav", listOf("1:3", "1:2"))
        val host = StateHost(app)

        // In the news category, Sky News stands between BBC One (channel down) and CNN (channel up).
        DrawInvalidator.selectedCategory = "news"
        assertEquals(listOf("1:1", "1:2", "1:4") to 1, zapList(host, "1:2"))
        val (news, at) = zapList(host, "1:4")
        assertEquals("1:2", news[at - 1])
        assertEquals(2, at)

        // All channels: every category but the hidden one, and channels without a category.
        DrawInvalidator.selectedCategory = null
        assertEquals(listOf("1:1", "1:2", "1:3", "1:4", "1:6") to 2, zapList(host, "1:3"))
        // A channel of a hidden category that plays anyway is put in front of the list.
        assertEquals(listOf("1:5", "1:1", "1:2", "1:3", "1:4", "1:6") to 0, zapList(host, "1:5"))

        // Favourites: only the marked channels, by number; a channel that is no favourite leads.
        DrawInvalidator.selectedCategory = "__favorites__"
        assertEquals(listOf("1:2", "1:3") to 1, zapList(host, "1:3"))
        assertEquals(listOf("1:1", "1:2", "1:3") to 0, zapList(host, "1:1"))

        // Unhiding the category brings it back into the full list.
        replaceUserLists(db.getUserDao(), "hidden:live", emptyList())
        DrawInvalidator.selectedCategory = null
        assertEquals(listOf("1:1", "1:2", "1:3", "1:4", "1:5", "1:6") to 4, zapList(host, "1:5"))
    }
}
