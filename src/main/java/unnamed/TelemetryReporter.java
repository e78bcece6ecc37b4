/*
 * Collects usage counters and crash records on the device and posts them together as one JSON
 * ping. incrementCounter bumps prefixed integer entries in a shared-preferences file, and
 * reportCrash appends one redacted JSON line per crash to a file in the app's files directory;
 * both do nothing when no context is set or the on flag is false. sendPing snapshots both, adds
 * app and device details, and only after an HTTP success subtracts the sent counts and trims the
 * crash file. The instance monitor guards these counter and crash-file updates.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Holds only static state; the single instance serves as the lock object.
 */
public final class TelemetryReporter {
    public static final CoroutineScope scope;
    /**
     * Class-name prefixes treated as library or platform code when choosing which crash frames to
     * record.
     */
    public static final List ignoredPackagePrefixes = ListUtils.listOf(new String[]{"java.", "javax.", "kotlin.", "kotlinx.", "android.", "androidx.", "com.android.", "dalvik.", "libcore.", "sun.", "okhttp3.", "okio.", "retrofit2.", "com.squareup.", "coil.", "coil3.", "org.json.", "com.google."});
    /**
     * Stays null until assigned elsewhere; while it is null, crash reporting and counting are
     * skipped.
     */
    public static volatile Context appContext;
    public static volatile String processName = "app";
    /**
     * Current screen label and process name, read by buildContext on whatever thread reports a
     * crash.
     */
    public static volatile String screenName = "";
    public static final TelemetryReporter instance = new TelemetryReporter();

    static {
        scope = ErrorUtils.createScope(CloseableUtils.combine(SupervisorKt.SupervisorJob(null), TaskDispatchers.background));
    }

    /**
     * Must run off the main thread because execute blocks on the network; an IOException from the
     * call propagates and leaves all stored data untouched.
     */
    public static final void sendPing(Context context, SharedPreferences sharedPreferences) throws PackageManager.NameNotFoundException, IOException, JSONException {
        LinkedHashMap counters;
        // Snapshot the counters under the lock so no increment lands between reading and copying;
        // the snapshot is later used to subtract exactly what was sent.
        synchronized (instance) {
            Map<String, ?> all = sharedPreferences.getAll();
            Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                String key = entry.getKey();
                Intrinsics.checkNotNull(key);
                if (StringConcat.startsWith(key, "c:", false)) {
                    linkedHashMap2.put(entry.getKey(), entry.getValue());
                }
            }
            counters = new LinkedHashMap(MapUtil.mapCapacity(linkedHashMap2.size()));
            Iterator it = ((Iterable) linkedHashMap2.entrySet()).iterator();
            while (true) {
                Integer num = null;
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                Object key2 = ((Map.Entry) next).getKey();
                Object value = ((Map.Entry) next).getValue();
                // A counter stored with a non-Integer type becomes 0 here, so the positive-value
                // filter below leaves it out of the payload.
                if (value instanceof Integer) {
                    num = (Integer) value;
                }
                counters.put(key2, num != null ? num.intValue() : 0);
            }
        }
        // The crash file holds one JSON object per line and a missing file yields an empty list;
        // crashLines keeps its full size so the trim step knows how many lines existed at snapshot
        // time.
        File fileM = new File(context.getFilesDir(), "crashes.jsonl");
        if (!fileM.exists()) {
            fileM = null;
        }
        List crashLines = fileM != null ? FileUtils.readLines(fileM) : null;
        if (crashLines == null) {
            crashLines = EmptyItemList.INSTANCE;
        }
        // Only the last five crash lines go into the payload.
        Iterable iterableB = CollectionUtils.takeLast(5, crashLines);
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        JSONObject jSONObject = new JSONObject();
        // The install id is created lazily as a random UUID with dashes removed (32 hex
        // characters) and persisted so later pings reuse it.
        String string = sharedPreferences.getString("id", null);
        if (string == null) {
            String string2 = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
            string = StringConcat.replace(string2, "-", "");
            sharedPreferences.edit().putString("id", string).apply();
        }
        JSONObject jSONObjectPut = jSONObject.put("id", string);
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        JSONObject jSONObjectPut2 = jSONObjectPut.put("app", StringConcat.endsWith(packageName, ".labs", false) ? "labs" : "stable").put("v", packageInfo.versionName);
        int i = Build.VERSION.SDK_INT;
        // getLongVersionCode exists from API 28; older releases fall back to the int versionCode.
        JSONObject jSONObjectPut3 = jSONObjectPut2.put("vc", i >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
        String MANUFACTURER = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
        // Manufacturer and model are cut to 40 and 60 characters to keep the fields short.
        String strU0 = StringsUtil.truncate(40, MANUFACTURER);
        JSONObject jSONObjectPut4 = jSONObjectPut3.put("make", strU0);
        String MODEL = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
        JSONObject jSONObjectPut5 = jSONObjectPut4.put("model", StringsUtil.truncate(60, MODEL)).put("sdk", i);
        Object systemService = context.getSystemService("uimode");
        UiModeManager uiModeManager = systemService instanceof UiModeManager ? (UiModeManager) systemService : null;
        // Mode type 4 is UiModeManager.UI_MODE_TYPE_TELEVISION; a missing service reports false.
        JSONObject jSONObjectPut6 = jSONObjectPut5.put("tv", uiModeManager != null && uiModeManager.getCurrentModeType() == 4);
        JSONObject jSONObject2 = new JSONObject();
        for (Map.Entry entry2 : (Set<Map.Entry>) counters.entrySet()) {
            String str = (String) entry2.getKey();
            int iIntValue = ((Number) entry2.getValue()).intValue();
            // Zero or negative counts are skipped and the c: prefix is stripped, so a stored
            // c:play of 3 is sent as use.play = 3.
            if (iIntValue > 0) {
                Intrinsics.checkNotNull(str);
                jSONObject2.put(StringsUtil.removePrefix(str, "c:"), iIntValue);
            }
        }
        JSONObject jSONObjectPut7 = jSONObjectPut6.put("use", jSONObject2);
        JSONArray jSONArray = new JSONArray();
        Iterator it2 = iterableB.iterator();
        while (it2.hasNext()) {
            // A crash line that fails to parse as JSON is dropped rather than aborting the ping.
            try {
                jSONArray.put(new JSONObject((String) it2.next()));
            } catch (Throwable th) {
                ComposerUpdater.failure(th);
            }
        }
        JSONObject jSONObjectPut8 = jSONObjectPut7.put("crashes", jSONArray);
        Object urlResult;
        try {
            // A telemetry-url file in external storage can override the endpoint; its trimmed text
            // is used only if it starts with http, and any read failure falls back to the built-in
            // endpoint.
            File fileM2 = new File(context.getExternalFilesDir(null), "telemetry-url");
            if (!fileM2.exists()) {
                fileM2 = null;
            }
            if (fileM2 != null) {
                String strV0 = StringsUtil.trim(FileUtils.readText(fileM2)).toString();
                urlResult = strV0;
                if (!StringConcat.startsWith(strV0, "http", false)) {
                    urlResult = null;
                }
            } else {
                urlResult = null;
            }
        } catch (Throwable th2) {
            urlResult = ComposerUpdater.failure(th2);
        }
        String str = (String) (urlResult instanceof kotlin.Result.Failure ? null : urlResult);
        if (str == null) {
            str = "https://telemetry.example/t/ping.php";
        }
        Request.Builder httpRequestBuilder = new Request.Builder();
        httpRequestBuilder.url(str);
        String string3 = jSONObjectPut8.toString();
        Intrinsics.checkNotNullExpressionValue(string3, "toString(...)");
        httpRequestBuilder.method("POST", RequestBody.create(string3, MediaType.get("application/json")));
        // execute blocks until the response arrives; the response is closed on both the normal and
        // the exception path.
        Response httpResponseF = HttpClients.client.newCall(httpRequestBuilder.build()).execute();
        boolean accepted;
        try {
            accepted = httpResponseF.isSuccessful();
            if (!accepted) {
                Log.i("WelreMexTelemetry", "ping refused: HTTP " + httpResponseF.code());
            }
        } catch (Throwable th3) {
            CloseableUtils.closeFinally(httpResponseF, th3);
            throw th3;
        }
        CloseableUtils.closeFinally(httpResponseF, null);
        // On a refused ping nothing is cleared, so the same counters and crashes are sent again
        // next time.
        if (!accepted) {
            return;
        }
        synchronized (instance) {
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            Iterator it3 = counters.entrySet().iterator();
            while (it3.hasNext()) {
                Map.Entry sentEntry = (Map.Entry) it3.next();
                String sentKey = (String) sentEntry.getKey();
                // Subtracting the sent amount from the current value keeps increments made during
                // the request: 7 sent with 9 now stored leaves 2, and a result of 0 or less
                // removes the key.
                int remaining = sharedPreferences.getInt(sentKey, 0) - ((Number) sentEntry.getValue()).intValue();
                if (remaining > 0) {
                    editorEdit.putInt(sentKey, remaining);
                } else {
                    editorEdit.remove(sentKey);
                }
            }
            // sent records the wall-clock time in milliseconds of the last accepted ping.
            editorEdit.putLong("sent", System.currentTimeMillis()).apply();
        }
        synchronized (instance) {
            File crashFile = new File(context.getFilesDir(), "crashes.jsonl");
            // Lines appended after the snapshot sit past index crashLines.size(), so only those
            // are rewritten and every line that existed at snapshot time is discarded; if the file
            // shrank, the loop writes nothing.
            List currentLines = crashFile.exists() ? FileUtils.readLines(crashFile) : EmptyItemList.INSTANCE;
            crashFile.delete();
            for (int k = crashLines.size(); k < currentLines.size(); k++) {
                FileUtils.appendText(crashFile, currentLines.get(k) + "\n");
            }
        }
    }

    /**
     * Builds the runtime context attached to each crash record from the volatile process and
     * screen fields plus heap figures.
     */
    public static JSONObject buildContext() throws IOException, JSONException {
        Runtime runtime = Runtime.getRuntime();
        JSONObject jSONObjectPut = new JSONObject().put("proc", processName);
        long jTotalMemory = runtime.totalMemory() - runtime.freeMemory();
        // Heap values are whole MiB by integer division: 50,000,000 used bytes report as 47.
        long j = 1048576;
        JSONObject jSONObjectPut2 = jSONObjectPut.put("heap", jTotalMemory / j).put("limit", runtime.maxMemory() / j);
        String str = screenName;
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // Keeps only letters, digits and underscores, then truncates to 30 characters, so
        // Home/Detail-2 becomes HomeDetail2.
        for (int length = str.length(); i < length; length = length) {
            char cCharAt = str.charAt(i);
            if (Character.isLetterOrDigit(cCharAt) || cCharAt == '_') {
                sb.append(cCharAt);
            }
            i++;
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        JSONObject jSONObjectPut3 = jSONObjectPut2.put("screen", StringsUtil.truncate(30, string));
        Logger2 logger2 = Logger2.INSTANCE;
        JSONObject jSONObjectPut4 = jSONObjectPut3.put("playing", Logger2.isActive("pace-watching")).put("syncing", Logger2.isActive("pace-syncing"));
        Intrinsics.checkNotNullExpressionValue(jSONObjectPut4, "put(...)");
        return jSONObjectPut4;
    }

    /**
     * Appends one JSON line for the throwable to the crash file; it returns silently before setup
     * or when telemetry is off, and swallows failures while reading the version or building the
     * context.
     */
    public static void reportCrash(Throwable e) throws IOException, JSONException {
        Intrinsics.checkNotNullParameter(e, "e");
        Context context = appContext;
        if (context == null) {
            return;
        }
        if (!context.getSharedPreferences("welremex_telemetry", 0).getBoolean("on", true)) {
            return;
        }
        // The last element of the sequence generated from e is taken as the root cause, and only
        // its stack trace is recorded.
        Throwable rootCause = (Throwable) SequenceUtils.last(SequenceUtils.generate(e, new UiLambdaFunction(10)));
        StackTraceElement[] stackTrace = rootCause.getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
        ArrayList appFrames = new ArrayList();
        List frames = appFrames;
        // keep only frames outside the ignored library and platform packages
        for (StackTraceElement element : stackTrace) {
            boolean ignored = false;
            for (Object prefix : ignoredPackagePrefixes) {
                String className = element.getClassName();
                Intrinsics.checkNotNullExpressionValue(className, "getClassName(...)");
                if (StringConcat.startsWith(className, (String) prefix, false)) {
                    ignored = true;
                    break;
                }
            }
            if (!ignored) {
                appFrames.add(element);
            }
        }
        // If every frame belongs to an ignored package, the full trace is used instead, so the
        // location field has frames whenever the trace does.
        if (appFrames.isEmpty()) {
            StackTraceElement[] stackTrace1 = rootCause.getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace1, "getStackTrace(...)");
            frames = ArrayUtils.toList(stackTrace1);
        }
        // The first six frames, innermost first, are joined with < separators, and the message
        // passes through redact before truncation to 200 characters.
        String at = CollectionUtils.joinToString(CollectionUtils.take(frames, 6), " < ", null, null, new UiLambdaFunction(11), 30);
        // t is Unix seconds, unlike the millisecond sent timestamp written by sendPing.
        JSONObject jSONObject = new JSONObject().put("t", System.currentTimeMillis() / 1000)
                .put("type", StringsUtil.truncate(120, rootCause.getClass().getName()))
                .put("msg", StringsUtil.truncate(200, redact(rootCause.getMessage())))
                .put("at", StringsUtil.truncate(400, at));
        Object versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable th) {
            versionName = ComposerUpdater.failure(th);
        }
        String version = (String) (versionName instanceof kotlin.Result.Failure ? null : versionName);
        // A missing or unreadable version is recorded as ?.
        JSONObject jSONObjectPut = jSONObject.put("v", version == null ? "?" : version);
        try {
            jSONObjectPut.put("ctx", buildContext());
        } catch (Throwable th2) {
            ComposerUpdater.failure(th2);
        }
        // Appending under the instance lock keeps a write from interleaving with sendPing's read,
        // delete and rewrite of the same file.
        synchronized (instance) {
            FileUtils.appendText(new File(context.getFilesDir(), "crashes.jsonl"), jSONObjectPut + "\n");
        }
    }

    /**
     * Masks sensitive substrings in a fixed order: URLs, credential assignments, IPv4 addresses
     * with an optional port, then dotted host names with a port; a null message becomes empty.
     */
    public static String redact(String str) {
        if (str == null) {
            str = "";
        }
        // URLs go first so credentials or hosts inside a URL are replaced whole by <url>.
        Pattern patternCompile = Pattern.compile("[a-zA-Z][a-zA-Z0-9+.-]*://\\S+");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        String strReplaceAll = patternCompile.matcher(str).replaceAll("<url>");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
        // Flag 66 is CASE_INSENSITIVE with UNICODE_CASE, so Token=abc and PASSWORD=x both become
        // <hidden>; the value runs to the next whitespace.
        Pattern patternCompile2 = Pattern.compile("\\b(?:user(?:name)?|pass(?:word)?|token|key)=\\S+", 66);
        Intrinsics.checkNotNullExpressionValue(patternCompile2, "compile(...)");
        String strReplaceAll2 = patternCompile2.matcher(strReplaceAll).replaceAll("<hidden>");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll2, "replaceAll(...)");
        // Running before the host pattern means a dotted quad with a port becomes <ip> rather than
        // <host>.
        Pattern patternCompile3 = Pattern.compile("\\b\\d{1,3}(?:\\.\\d{1,3}){3}(?::\\d+)?\\b");
        Intrinsics.checkNotNullExpressionValue(patternCompile3, "compile(...)");
        String strReplaceAll3 = patternCompile3.matcher(strReplaceAll2).replaceAll("<ip>");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll3, "replaceAll(...)");
        // Only a dotted name followed by a 2 to 5 digit port is replaced; a dotted name with no
        // port is left unchanged.
        Pattern patternCompile4 = Pattern.compile("\\b[a-z0-9-]+(?:\\.[a-z0-9-]+)+:\\d{2,5}\\b", 66);
        Intrinsics.checkNotNullExpressionValue(patternCompile4, "compile(...)");
        String strReplaceAll4 = patternCompile4.matcher(strReplaceAll3).replaceAll("<host>");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll4, "replaceAll(...)");
        return strReplaceAll4;
    }

    /**
     * Adds one to the c:-prefixed counter for key, which sendPing later reports under use.
     */
    public final void incrementCounter(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Context context = appContext;
        SharedPreferences sharedPreferences = null;
        if (context != null) {
            SharedPreferences sharedPreferences2 = context.getSharedPreferences("welremex_telemetry", 0);
            if (sharedPreferences2 != null && sharedPreferences2.getBoolean("on", true)) {
                sharedPreferences = sharedPreferences2;
            }
        }
        // Without a context, or with telemetry switched off, the count is dropped.
        if (sharedPreferences == null) {
            return;
        }
        // The read, add and write run under the lock so they do not race with sendPing's
        // subtraction; apply updates the in-memory preferences at once, so the next read sees the
        // new value.
        synchronized (this) {
            sharedPreferences.edit().putInt("c:" + key, sharedPreferences.getInt("c:" + key, 0) + 1).apply();
        }
    }
}
