package unnamed

import android.view.KeyEvent
import androidx.media3.exoplayer.ExoPlayer
import com.welremex.IptvApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
    private fun zapList(host: ChannelViewModel, uid: String): Pair<List<String>, Int> = runBlocking {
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
        val host = ChannelViewModel(app)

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

    /** The live player's remote keys, as the player screen hands them to PlayerKeyHandler. */
    private class PlayerKeys(val host: ChannelViewModel, snapshot: ChannelSnapshot) {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        val player: ExoPlayer = ExoPlayer.Builder(app).build()
        val feeds = FeedController()
        val channel = States.mutableStateOf(snapshot)
        val listOpen = States.mutableStateOf(false)
        val listIndex = IntState(0)
        val feedTest = IntState(0)
        val number = StateValue(androidx.compose.runtime.mutableStateOf(""))
        val handler = PlayerKeyHandler(feeds, States.mutableStateOf(false), 0, object : ValueProvider2 {
            override fun getValue2(): Any = Unit
        }, player, null, channel, listOpen, listIndex, IntState(0), snapshot.channelName, feedTest,
            States.mutableStateOf(false), host, IntState(0), States.mutableStateOf(true), null, WatchProgressStore(app))
        // The live screen's key filter takes what the player leaves: the digits of a channel number.
        val filter = KeyEventFilter(StateValue(androidx.compose.runtime.mutableStateOf(true)),
            StateValue(androidx.compose.runtime.mutableStateOf(false)), StateValue(androidx.compose.runtime.mutableStateOf(null)),
            StateValue(androidx.compose.runtime.mutableStateOf(false)), { Unit }, number)

        /** Down and up, as the remote sends them; true when the player consumed the press. */
        fun tap(keyCode: Int): Boolean {
            val down = KeyEventWrapper(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
            val up = KeyEventWrapper(KeyEvent(KeyEvent.ACTION_UP, keyCode))
            val consumed = handler.invoke(down) as Boolean
            if (!consumed) filter.invoke(down)
            if (!(handler.invoke(up) as Boolean)) filter.invoke(up)
            return consumed
        }

        val playing get() = host.allUids.getOrNull(host.index)
    }

    @Test
    fun theRemoteZapsWithinTheCategoryAndPicksFeedsOnThePlayer() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        val db = app.getDatabase()
        withContext(Dispatchers.IO) { db.clearAllTables() }
        db.channelDao().insertAll(listOf(
            channel("1:4", 4, "CNN", "news"), channel("1:1", 1, "BBC One", "news"), channel("1:2", 2, "Sky News", "news"),
            channel("1:3", 3, "Eurosport", "sports")))
        val host = ChannelViewModel(app)
        DrawInvalidator.selectedCategory = "news"
        ChannelUidLoader(host, "1:2").load()
        val keys = PlayerKeys(host, ChannelSnapshot("1:2", "Sky News", "CH 2", listOf(
            CardItem("Alpha", "http://127.0.0.1/a.ts", "1:2"), CardItem("Beta · Sky News", "http://127.0.0.1/b.ts", "2:7")), true))
        try {
            // D-pad down zaps to the next channel of the category, up to the one before.
            assertTrue(keys.tap(KeyEvent.KEYCODE_DPAD_DOWN))
            assertEquals("1:4", keys.playing)
            assertTrue(keys.tap(KeyEvent.KEYCODE_DPAD_UP))
            assertTrue(keys.tap(KeyEvent.KEYCODE_CHANNEL_UP))
            assertEquals("1:1", keys.playing)

            // Digits are left to the live screen, which builds the channel number from them.
            assertFalse(keys.tap(KeyEvent.KEYCODE_1))
            assertFalse(keys.tap(KeyEvent.KEYCODE_2))
            assertEquals("12", keys.number.value)
            assertEquals("1:1", keys.playing)

            // The menu key opens the channel's feed list, where OK on a row plays that feed.
            assertTrue(keys.tap(KeyEvent.KEYCODE_MENU))
            assertEquals(true, keys.listOpen.value)
            assertTrue(keys.tap(KeyEvent.KEYCODE_DPAD_DOWN))
            assertTrue(keys.tap(KeyEvent.KEYCODE_DPAD_CENTER))
            assertEquals(false, keys.listOpen.value)
            assertEquals(1, keys.feeds.feedIndex.intValue)
            assertEquals("the list does not zap", "1:1", keys.playing)
            // Left and right step through the feeds, round.
            assertTrue(keys.tap(KeyEvent.KEYCODE_DPAD_RIGHT))
            assertEquals(0, keys.feeds.feedIndex.intValue)
            // The row after the feeds starts the feed test.
            keys.tap(KeyEvent.KEYCODE_MENU)
            repeat(3) { keys.tap(KeyEvent.KEYCODE_DPAD_DOWN) }
            assertEquals(2, keys.listIndex.intValue)
            keys.tap(KeyEvent.KEYCODE_DPAD_CENTER)
            assertEquals(1, keys.feedTest.intValue)
        } finally {
            keys.player.release()
        }
    }
}
