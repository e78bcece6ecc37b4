package unnamed

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.welremex.IptvApp
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Search channels: channels go in through the app's DAOs, the search screen's view model (made as
 * the app's screens make view models) gets a query as the search field sets it, and after the
 * debounce its results hold the channels whose names match.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelSearchTest {

    private fun channel(uid: String, num: Int, name: String) =
        ChannelEntity(uid, 91, num.toLong(), num, name, name.lowercase(), null, "news", null, "http://127.0.0.1/$uid.ts", false, null, null)

    /** Runs the main thread's queue (its clock too, for the debounce) until the search has settled. */
    private fun awaitResults(vm: ChannelSearchViewModel, done: (SearchUiState) -> Boolean): SearchUiState {
        val deadline = System.currentTimeMillis() + 10_000L
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        } while (!done(vm.uiStateFlow.value as SearchUiState) && System.currentTimeMillis() < deadline)
        return vm.uiStateFlow.value as SearchUiState
    }

    @Test
    fun queryFindsTheChannelsWhoseNamesMatch() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        // As in GuideWindowTest: Room's multi-instance invalidation client refuses Robolectric's
        // null service component once, when the main thread's queue first runs.
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } catch (e: NullPointerException) {
            assertTrue(e.stackTrace.any { it.className.startsWith("androidx.room.MultiInstanceInvalidationClient") })
        }
        runBlocking(Dispatchers.IO) {
            app.getDatabase().channelDao().insertAll(listOf(
                channel("91:3", 3, "Sky Sports Qzxnews"),
                channel("91:1", 1, "QZXNEWS One"),
                channel("91:2", 2, "Cartoon Time")))
        }
        val vm = ViewModelProvider(ViewModelStore(), ViewModelProvider.AndroidViewModelFactory.getInstance(app))
            .get(ChannelSearchViewModel::class.java)
        assertEquals(SearchScope.ALL, vm.filterMode)

        // The search field's change handler sets the query so.
        vm.queryState.update(null, "qzxnews")
        val found = awaitResults(vm) { it.channels.isNotEmpty() && !it.searching }
        // Case-insensitive, by channel number; the non-matching channel is left out.
        assertEquals(listOf("QZXNEWS One", "Sky Sports Qzxnews"), found.channels.map { it.name })
        assertTrue(found.movies.isEmpty() && found.series.isEmpty())

        // A query under 2 characters after trimming clears the results.
        vm.queryState.update(null, " n ")
        val cleared = awaitResults(vm) { it.channels.isEmpty() }
        assertTrue(cleared.channels.isEmpty())
    }
}
