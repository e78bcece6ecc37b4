/*
 * Three static helpers that share no state. One runs a synchronous preferences commit and then
 * kills the current process. One reads a trimmed URL from a file in the app's external files
 * directory. One parses a JSON object file into a map of strings. Both readers catch every
 * Throwable and fall back to null or to an empty map, so callers never get an exception from them.
 */
package unnamed;

import android.content.Context;

import com.welremex.data.sync.SyncService;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The app's part of an R8-merged class (its library copies are in CodecFactoryLibraryParts): ending
 * the app's process, and reading the debug marker files and the sync's JSON maps.
 */
public class CodecFactory {

    public static final void killAppProcess() {
        Context context = SyncService.app;
        // With no app context the commit is skipped, but the process is still killed.
        if (context != null) {
            try {
                // Any error from the commit is only wrapped and dropped, so control always reaches
                // killProcess.
                context.getSharedPreferences("welremex_guides", 0).edit().commit();
            } catch (Throwable th) {
                ResultKt.failure(th);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static String readUrlFromFile(Context context, String str) {
        Object a;
        try {
            File file = new File(context.getExternalFilesDir(null), str);
            // A missing file, text that does not start with "http" (the check is case-sensitive)
            // and any thrown error all return null. Whitespace around the text is trimmed before
            // the check, so a line ending after the URL still passes.
            if (!file.exists()) {
                file = null;
            }
            if (file != null) {
                String text = kotlin.text.StringsKt.trim((CharSequence) FileIo.readText(file)).toString();
                a = text;
                if (a == null || !kotlin.text.StringsKt.startsWith(text, "http", false)) {
                    a = null;
                }
            } else {
                a = null;
            }
        } catch (Throwable th) {
            a = ResultKt.failure(th);
        }
        return (String) (a instanceof kotlin.Result.Failure ? null : a);
    }

    public static Map readJsonMap(File file) {
        Object a2;
        Map emptyMap = EmptyMaps.EMPTY;
        try {
            if (!file.exists()) {
                return emptyMap;
            }
            JSONObject jSONObject = new JSONObject(FileIo.readText(file));
            Iterator<String> keys = jSONObject.keys();
            Preconditions.checkNotNullExpressionValue(keys, "keys(...)");
            Iterator it2 = kotlin.sequences.SequencesKt.asSequence(keys).iterator();
            // The LinkedHashMap keeps the keys in the order the JSON iterator yields them.
            LinkedHashMap map = new LinkedHashMap();
            a2 = map;
            while (it2.hasNext()) {
                Object key = it2.next();
                map.put(key, jSONObject.getString((String) key));
            }
        } catch (Throwable th) {
            // A parse or read error discards any partly filled map, and the method returns the
            // empty map, just as it does for a missing file.
            a2 = ResultKt.failure(th);
        }
        if (a2 instanceof kotlin.Result.Failure) {
            return emptyMap;
        }
        return (Map) a2;
    }
}
