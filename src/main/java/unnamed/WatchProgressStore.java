/*
 * Persists per-url watch progress and per-item playback pointers in shared preferences and mirrors
 * them in a state flow of StoreState. The constructor parses the stored entries into two maps,
 * copies older resume positions once, then wraps the maps in the flow that progressRepository is
 * built on. saveProgress records a position under a url hash; saveItemProgress points an item key
 * at a url hash, season and position, moving progress over from a pointer whose key starts with
 * "r:". Both set the flow's new state before applying the preference edit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps an in-memory copy of the "welremex_watch" prefs. Every write updates the state flow and the
 * prefs in the same call.
 */
public final class WatchProgressStore {
    public final SharedPreferences prefs;
    public final MutableState2 store;
    public final FlowBuffer progressRepository;

    public WatchProgressStore(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        this.prefs = context.getApplicationContext().getSharedPreferences("welremex_watch", 0);
        Context application = context.getApplicationContext();
        Preconditions.checkNotNullExpressionValue(application, "getApplicationContext(...)");
        HashMap progress = new HashMap<>();
        HashMap pointers = new HashMap<>();
        Map all = this.prefs.getAll();
        Preconditions.checkNotNullExpressionValue(all, "getAll(...)");
        // "u:" entries hold progress records, "i:" entries hold playback pointers.
        for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            String encoded = null;
            // Only string values are parsed; entries of other types are skipped.
            if (value instanceof String) {
                encoded = (String) value;
            }
            if (encoded != null) {
                // Fields are comma-separated in a fixed order; an entry with too few parts or a
                // non-numeric field throws and is skipped by the catch below, leaving the rest
                // loaded.
                List parts = StringsKt.split(encoded, new char[]{','}, false, 0);
                try {
                    Preconditions.checkNotNull(key);
                    if (StringReplaceUtils.startsWith(key, "u:", false)) {
                        String id = key.substring(2);
                        Preconditions.checkNotNullExpressionValue(id, "substring(...)");
                        // Progress format is position,duration,watched,timestamp, with watched
                        // true only for "1"; "300,1200,0,99" loads as 300 of 1200, unwatched.
                        long position = Long.parseLong((String) parts.get(0));
                        long duration = Long.parseLong((String) parts.get(1));
                        boolean watched = Preconditions.areEqual(parts.get(2), "1");
                        long timestamp = Long.parseLong((String) parts.get(3));
                        progress.put(id, new ProgressRecord(position, duration, watched, timestamp));
                        continue;
                    }
                    if (StringReplaceUtils.startsWith(key, "i:", false)) {
                        String id = key.substring(2);
                        Preconditions.checkNotNullExpressionValue(id, "substring(...)");
                        // Pointer format is urlKey,season,episode,timestamp, so the url key comes
                        // first here but last in the PlaybackPointer constructor.
                        String urlKey = (String) parts.get(0);
                        int season = Integer.parseInt((String) parts.get(1));
                        int episode = Integer.parseInt((String) parts.get(2));
                        long timestamp = Long.parseLong((String) parts.get(3));
                        pointers.put(id, new PlaybackPointer(season, episode, timestamp, urlKey));
                    }
                } catch (Throwable e) {
                    // The failure is built and discarded, so one bad entry never stops loading.
                    ResultKt.createFailure(e);
                }
            }
        }
        // One-time copy from "welremex_resume". The flag goes in the same editor, so it is set even
        // when nothing is copied.
        if (!this.prefs.getBoolean("migrated_resume", false)) {
            SharedPreferences resumePrefs = application.getSharedPreferences("welremex_resume", 0);
            SharedPreferences.Editor editor = this.prefs.edit().putBoolean("migrated_resume", true);
            Map allResume = resumePrefs.getAll();
            Preconditions.checkNotNullExpressionValue(allResume, "getAll(...)");
            for (Map.Entry entry : (Set<Map.Entry>) allResume.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                Long saved;
                if (value instanceof Long) {
                    saved = (Long) value;
                } else {
                    saved = null;
                }
                if (saved != null) {
                    long position = saved;
                    // Only positive positions are copied, and a record already loaded under the
                    // same key wins; copies get zero duration and timestamp, are unwatched, and
                    // are written in the u: format so the next load reads them back.
                    if (position > 0L && !progress.containsKey(key)) {
                        progress.put(key, new ProgressRecord(position, 0L, false, 0L));
                        editor.putString("u:" + key, position + ",0,0,0");
                    }
                }
            }
            editor.apply();
        }
        this.store = new MutableState2(StateFlowKt.MutableStateFlow(new StoreState(progress, pointers)));
        this.progressRepository = new FlowBuffer(this.store);
    }

    public static String encodeProgress(ProgressRecord progress) {
        // Inverse of the u: parsing in the constructor: a record of 1200 of 3600, unwatched,
        // timestamp 5 encodes as "1200,3600,0,5".
        return progress.position + "," + progress.duration + "," + (progress.watched ? "1" : "0") + "," + progress.timestamp;
    }

    public final void saveItemProgress(int season, int position, String itemKey, String url) {
        Preconditions.checkNotNullParameter(itemKey, "itemKey");
        Preconditions.checkNotNullParameter(url, "url");
        MutableState2 mutableStateFlow = this.store;
        PlaybackPointer pointer = (PlaybackPointer) ((StoreState) mutableStateFlow.getValue()).pointers.get(itemKey);
        String urlKey = String.valueOf(url.hashCode());
        // Nothing is written when the item already points at the same url hash, season and
        // position.
        if (pointer != null && Preconditions.areEqual(pointer.urlKey, urlKey) && pointer.season == season && pointer.episode == position) {
            return;
        }
        PlaybackPointer progressPointer = null;
        // A pointer whose key starts with r: is treated as a recovered one; keys made here from
        // url.hashCode() never have that prefix.
        if (pointer != null && StringReplaceUtils.startsWith(pointer.urlKey, "r:", false)) {
            progressPointer = pointer;
        }
        // Progress carries over, and the old timestamp is kept, only when the recovered pointer
        // names the same season and position as this call.
        boolean isRecoveredEpisode = progressPointer != null && progressPointer.season == season && progressPointer.episode == position;
        ProgressRecord itemProgress = null;
        if (progressPointer != null && isRecoveredEpisode) {
            itemProgress = (ProgressRecord) ((StoreState) mutableStateFlow.getValue()).progress.get(progressPointer.urlKey);
        }
        long timestamp = isRecoveredEpisode ? progressPointer.timestamp : System.currentTimeMillis();
        PlaybackPointer pp = new PlaybackPointer(season, position, timestamp, urlKey);
        SharedPreferences prefs = this.prefs;
        SharedPreferences.Editor editor = prefs.edit().putString("i:" + itemKey, urlKey + "," + season + "," + position + "," + timestamp);
        StoreState state = (StoreState) mutableStateFlow.getValue();
        Map progress = state.progress;
        // The recovered record is dropped from both the map and prefs even when the season or
        // position differ.
        if (progressPointer != null) {
            progress = MapUtils.minus(progressPointer.urlKey, progress);
            editor.remove("u:" + progressPointer.urlKey);
        }
        if (itemProgress != null) {
            ProgressRecord progressRecord = (ProgressRecord) progress.get(urlKey);
            // Carried progress replaces an existing record for the new hash only if newer, with a
            // missing record counting as timestamp 0: a recovered record at 500 overwrites one at
            // 400 but not one at 600.
            if ((progressRecord != null ? progressRecord.timestamp : 0L) < itemProgress.timestamp) {
                progress = MapUtils.plus(progress, new Pair2(urlKey, itemProgress));
                editor.putString("u:" + urlKey, WatchProgressStore.encodeProgress(itemProgress));
            }
        }
        Map pointers = MapUtils.plus(state.pointers, new Pair2(itemKey, pp));
        Preconditions.checkNotNullParameter(progress, "progress");
        mutableStateFlow.updateState(null, new StoreState(progress, pointers));
        editor.apply();
    }

    /**
     * Saves how far a url was watched, under the url's hash; within the last 5% of a known
     * duration it counts as watched, so it starts from the beginning next time.
     */
    public final void saveProgress(String url, long position, long duration) {
        // A null url throws here before anything changes.
        String urlKey = String.valueOf(url.hashCode());
        // Example: duration 3600 gives a threshold of 3600 - 180 = 3420, so position 3420 counts
        // as watched; a zero or negative duration never does. The check uses the raw position,
        // while the stored values are clamped to 0.
        boolean watched = duration > 0L && position >= duration - duration / 20L;
        ProgressRecord record = new ProgressRecord(Math.max(position, 0L), Math.max(duration, 0L), watched, System.currentTimeMillis());
        StoreState state = (StoreState) this.store.getValue();
        this.store.updateState(null, new StoreState(MapUtils.plus(state.progress, new Pair2(urlKey, record)), state.pointers));
        this.prefs.edit().putString("u:" + urlKey, WatchProgressStore.encodeProgress(record)).apply();
    }
}
