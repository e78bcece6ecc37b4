package unnamed;

import java.util.Map;

/**
 * WatchProgressStore's state: progress records by url key, and playback pointers (which url,
 * season and episode an item was last played at) by item key.
 */
public final class StoreState {
    public final Map progress;
    public final Map pointers;
    /** The same maps under the names the browse grid reads them by. */
    public final Map progressByUrl;
    public final Map pointersByKey;

    public StoreState(Map progress, Map pointers) {
        this.progress = progress;
        this.pointers = pointers;
        this.progressByUrl = progress;
        this.pointersByKey = pointers;
    }

    /** The progress of the item last played under this key (a movie's title, as its play queue saves it), or null. */
    public ProgressRecord findByName(String key) {
        PlaybackPointer pointer = (PlaybackPointer) pointers.get(key);
        return pointer == null ? null : (ProgressRecord) progress.get(pointer.urlKey);
    }

    /** The saved progress of a url (kept under the url's hash, as the pointers name it), or null. */
    public ProgressRecord find(String url) {
        return url == null ? null : (ProgressRecord) progress.get(String.valueOf(url.hashCode()));
    }

    /** The same lookup under the name AppState2 gives it. */
    public ProgressRecord get(String url) {
        return find(url);
    }
}
