package unnamed;

import java.util.Map;

/**
 * WatchProgressStore's state: progress records by url key, and playback pointers (which url,
 * season and episode an item was last played at) by item key.
 */
public final class StoreState {
    public final Map progress;
    public final Map pointers;

    public StoreState(Map progress, Map pointers) {
        this.progress = progress;
        this.pointers = pointers;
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
