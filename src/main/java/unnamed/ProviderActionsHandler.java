/*
 * Function object whose action number picks one of five provider tasks. Three of them look up a
 * provider's config by id. One applies a uid remap to favorites and to the saved last channel. One
 * merges a uid remap into uid-remap.json. Id lookups go through the app's providers and return
 * null when no provider matches.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.welremex.IptvApp;
import com.welremex.data.provider.SavedProvider;
import com.welremex.data.sync.SyncService;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class ProviderActionsHandler implements rG {
    public final int action;
    public final IptvApp app;

    public ProviderActionsHandler(final IptvApp app, final int action) {
        this.action = action;
        this.app = app;
    }

    @Override
    public final Object c(Object value) {
        Object result = null;
        switch (this.action) {
            // Any action other than 0 to 3 merges the map into the stored remap file.
            default: {
                final Context context = this.app;
                final Map map = (Map) value;
                int ignored = IptvApp.STABILITY;
                Preconditions.checkNotNullParameter(map, "map");
                // Holding the SyncService.workLimiter monitor keeps this read, merge and write
                // from interleaving with any other block synchronized on the same object.
                synchronized (SyncService.workLimiter) {
                    // An empty map leaves the file untouched.
                    if (!map.isEmpty()) {
                        final File file = new File(context.getFilesDir(), "uid-remap.json");
                        final LinkedHashMap remap = MapCopies.toLinkedMap(JsonMapFiles.read(file));
                        // Follow existing remaps through to their newest uid
                        for (Map.Entry entry : (Set<Map.Entry>) remap.entrySet()) {
                            final String key = (String) entry.getKey();
                            final String uid = (String) map.get((String) entry.getValue());
                            if (uid != null) {
                                remap.put(key, uid);
                            }
                        }
                        remap.putAll(map);
                        // The JSON is written to a .tmp file first and then renamed over
                        // uid-remap.json.
                        final File tmpFile = new File(context.getFilesDir(), "uid-remap.json.tmp");
                        final String json = new JSONObject(remap).toString();
                        kotlin.io.FilesKt.writeText(tmpFile, json, kotlin.text.Charsets.UTF_8);
                        tmpFile.renameTo(file);
                    }
                }
                return EG0.a;
            }
            case 3: {
                final long id = (Long) value;
                int ignored = IptvApp.STABILITY;
                final SavedProvider provider = this.app.getProviders().findProvider(id);
                ProviderSource source;
                if (provider != null) {
                    source = provider.toConfig();
                }
                else {
                    source = null;
                }
                // Only an XtreamSource config is returned. Other source types and unknown ids give
                // null.
                return source instanceof XtreamSource ? (XtreamSource) source : result;
            }
            case 2: {
                final Map map = (Map) value;
                int ignored = IptvApp.STABILITY;
                Preconditions.checkNotNullParameter(map, "map");
                final IptvApp app = this.app;
                // Favorites get the whole map. The preference below changes only if its stored uid
                // is a key in the map.
                app.getFavorites().remapUids(map);
                final TvSessionStore session = app.prefsHolder;
                // A null prefsHolder ends the call with an exception instead of reading
                // preferences.
                if (session == null) {
                    Preconditions.throwUninitialized("session");
                    throw null;
                }
                final SharedPreferences prefs = session.prefs;
                final String uid = prefs.getString("last_channel_uid", null);
                if (uid != null) {
                    // Example: a stored uid x1 with the map {x1=y9} saves y9. A uid that is not in
                    // the map is left as it is.
                    final String newUid = (String) map.get(uid);
                    if (newUid != null) {
                        prefs.edit().putString("last_channel_uid", newUid).apply();
                    }
                }
                return EG0.a;
            }
            case 1: {
                final long id = (Long) value;
                int ignored = IptvApp.STABILITY;
                final SavedProvider provider = this.app.getProviders().findProvider(id);
                ProviderSource source;
                if (provider != null) {
                    source = provider.toConfig();
                }
                else {
                    source = null;
                }
                // Same lookup and XtreamSource filter as action 3.
                return source instanceof XtreamSource ? (XtreamSource) source : result;
            }
            case 0: {
                final long id = (Long) value;
                int ignored = IptvApp.STABILITY;
                final SavedProvider provider = this.app.getProviders().findProvider(id);
                if (provider != null) {
                    final String kind = provider.getKind();
                    Object config;
                    // A throw from toConfig is turned into a value by ug0.f. If config is a
                    // kotlin.Result.Failure, Y90 is built with null instead of the failure.
                    try {
                        config = provider.toConfig();
                    }
                    catch (Throwable e) {
                        config = ug0.f(e);
                    }
                    if (!(config instanceof kotlin.Result.Failure)) {
                        result = config;
                    }
                    result = new Y90(kind, result);
                }
                // null when no provider has this id.
                return result;
            }
        }
    }
}
