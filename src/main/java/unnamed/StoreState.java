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

    /** The progress record of a url, kept under the url's hashCode as text. */
    public ProgressRecord get(String url) {
        return (ProgressRecord) this.progress.get(String.valueOf(url.hashCode()));
    }
}
