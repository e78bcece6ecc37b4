/*
 * Checks how WatchProgressStore loads, migrates and rewrites the records it keeps in
 * SharedPreferences. Progress records are stored as "u:" plus a key, holding position, duration,
 * watched flag and timestamp. Pointers are stored as "i:" plus an item id, holding a url key,
 * season, episode and timestamp. Each test writes the prefs before constructing the store because
 * loading happens when the store is built, and state exposes the in-memory maps that the
 * assertions read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Resume positions and playback pointers kept in the "welremex_watch" prefs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchProgressStoreTest {

    private static StoreState state(WatchProgressStore store) {
        // The store's state holder is cast to StoreState, which carries the progress and pointers
        // maps keyed without the "u:" and "i:" prefixes.
        return (StoreState) store.store.getValue();
    }

    @Test
    public void aSavedPositionIsResumedByTheNextStore() {
        Application app = RuntimeEnvironment.getApplication();
        ProgressRecord saved = new ProgressRecord(1_234_000L, 5_400_000L, false, 1_700_000_000_000L);
        // The good entry is encoded by the store itself, so this test does not fix the format.
        // "broken" has a non-numeric duration and "short" has only one field.
        app.getSharedPreferences("welremex_watch", Context.MODE_PRIVATE).edit()
                .putString("u:movie-7", WatchProgressStore.encodeProgress(saved))
                .putString("u:broken", "12,notanumber,0,1")
                .putString("u:short", "12")
                .putString("i:series-3", "-12345,2,5,1700000000001")
                .commit();

        WatchProgressStore store = new WatchProgressStore(app);
        ProgressRecord resumed = (ProgressRecord) state(store).progress.get("movie-7");
        assertEquals(1_234_000L, resumed.position);
        assertEquals(5_400_000L, resumed.duration);
        assertFalse(resumed.watched);
        assertEquals(1_700_000_000_000L, resumed.timestamp);
        // Bad entries are skipped, the rest still load.
        assertNull(state(store).progress.get("broken"));
        assertNull(state(store).progress.get("short"));
        PlaybackPointer pointer = (PlaybackPointer) state(store).pointers.get("series-3");
        // The url key is kept as the raw string, including its minus sign, rather than parsed.
        assertEquals("-12345", pointer.urlKey);
        assertEquals(2, pointer.season);
        assertEquals(5, pointer.episode);
        // A watched record encodes its flag as 1, giving the order position, duration, flag,
        // timestamp.
        assertEquals("1200,3600,1,5", WatchProgressStore.encodeProgress(new ProgressRecord(1200, 3600, true, 5)));
    }

    @Test
    public void oldResumePositionsAreCopiedOnceWithoutOverwritingRecords() {
        Application app = RuntimeEnvironment.getApplication();
        // The old prefs hold a bare position as a long under each item key.
        app.getSharedPreferences("welremex_resume", Context.MODE_PRIVATE).edit()
                .putLong("old-film", 90_000L)
                .putLong("zero", 0L)
                .putLong("kept", 5L)
                .commit();
        SharedPreferences watch = app.getSharedPreferences("welremex_watch", Context.MODE_PRIVATE);
        watch.edit().putString("u:kept", "700,800,1,9").commit();

        WatchProgressStore store = new WatchProgressStore(app);
        assertEquals(90_000L, ((ProgressRecord) state(store).progress.get("old-film")).position);
        // A zero position is not worth resuming and is not copied.
        assertNull(state(store).progress.get("zero"));
        // An existing record wins: "kept" stays at 700 rather than taking the old 5.
        assertEquals(700L, ((ProgressRecord) state(store).progress.get("kept")).position);
        // A migrated record has no known duration or time, so those fields are written as 0 and it
        // counts as unwatched.
        assertEquals("90000,0,0,0", watch.getString("u:old-film", null));
        // This flag, stored in the new prefs, is what stops a second migration.
        assertTrue(watch.getBoolean("migrated_resume", false));

        // Done once: a later old position is not copied again.
        app.getSharedPreferences("welremex_resume", Context.MODE_PRIVATE).edit().putLong("later", 1L).commit();
        // The flag is already set, so a fresh store skips the old prefs entirely.
        assertNull(state(new WatchProgressStore(app)).progress.get("later"));
    }

    @Test
    public void playingAnItemMovesItsRecoveredProgressToTheNewUrl() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences watch = app.getSharedPreferences("welremex_watch", Context.MODE_PRIVATE);
        // Each pointer refers to a recovered "r:" record rather than to a url-hash key.
        watch.edit()
                .putString("i:show", "r:show,1,4,111")
                .putString("u:r:show", "60000,1200000,0,222")
                .putString("i:other", "r:other,1,4,333")
                .putString("u:r:other", "1000,2000,0,444")
                .commit();
        WatchProgressStore store = new WatchProgressStore(app);
        String url = "http://127.0.0.1/series/1/4.mkv";
        // Records for a playing url are keyed by the decimal string of url.hashCode().
        String urlKey = String.valueOf(url.hashCode());

        // Same season and episode: the recovered record moves to the url's key, the pointer keeps
        // its time.
        store.saveItemProgress(1, 4, "show", url);
        assertNull(state(store).progress.get("r:show"));
        assertEquals(60000L, ((ProgressRecord) state(store).progress.get(urlKey)).position);
        PlaybackPointer pointer = (PlaybackPointer) state(store).pointers.get("show");
        assertEquals(urlKey, pointer.urlKey);
        assertEquals(111L, pointer.timestamp);
        assertEquals(urlKey + ",1,4,111", watch.getString("i:show", null));
        assertEquals("60000,1200000,0,222", watch.getString("u:" + urlKey, null));
        // The move is persisted: the old key is removed and the new one holds the same encoded
        // values.
        assertFalse(watch.contains("u:r:show"));

        // Another episode: the recovered record is dropped, not carried over.
        String url2 = "http://127.0.0.1/series/1/5.mkv";
        // The pointer says episode 4 but episode 5 is played, so the old position does not apply
        // and no record is created for the new url.
        store.saveItemProgress(1, 5, "other", url2);
        assertNull(state(store).progress.get("r:other"));
        assertNull(state(store).progress.get(String.valueOf(url2.hashCode())));
        assertFalse(watch.contains("u:r:other"));

        // Unchanged: nothing is written.
        watch.edit().putString("i:show", "marker").commit();
        store.saveItemProgress(1, 4, "show", url);
        // The in-memory pointer already matches, so the pref is left alone and the marker
        // survives.
        assertEquals("marker", watch.getString("i:show", null));
    }
}
