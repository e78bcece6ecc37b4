/*
 * Checks for, downloads and installs app updates, publishing each step as a new value on the
 * shared eventBus state. fetchManifest sends a conditional request that reuses the cached manifest
 * and its ETag from SharedPreferences, and parseManifest checks the result. downloadApk streams
 * the APK into a part file while hashing it, and renames the file only after the checksum matches.
 * installApk hands the file to the system installer through a content URI. startUpdateCheck runs
 * the check on a shared background scope, and downloadJob keeps a second check from starting while
 * one is still active.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.text.Regex;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;

public final class AppUpdater {
    /**
     * The job of the most recent check; startUpdateCheck launches a new one only when this is null
     * or no longer active.
     */
    public static Job downloadJob = null;
    /**
     * A checksum must be exactly 64 characters from 0-9 and a-f; parseManifest lowercases and
     * trims the value first, so uppercase input still passes.
     */
    public static final Regex checksumPattern = new Regex("^[0-9a-f]{64}$");
    /**
     * Starts at IdleState; downloadApk and installApk replace it through updateState as the update
     * moves through its states.
     */
    public static final MutableState2 eventBus = ComposeErrors.createState(IdleState.INSTANCE);
    public static final FlowBuffer state = new FlowBuffer(eventBus);
    /**
     * A SupervisorJob keeps one failed check from cancelling the scope, so later checks can still
     * be launched on it.
     */
    public static final CoroutineScope scope = ErrorUtils.createScope(CloseHelpers.combine(SupervisorKt.SupervisorJob(null), DispatcherPool.BACKGROUND));

    /**
     * Downloads info.apkUrl into the cache, updating the progress state as it goes, and returns
     * the verified APK file; any HTTP error, empty body, checksum mismatch or failed rename throws
     * instead.
     */
    public static final File downloadApk(Context context, UpdateInfo info) throws IOException, NoSuchAlgorithmException, UpdateException {
        File parentFile = new File(context.getCacheDir(), "updates");
        // Removes files left from earlier downloads before starting; File.delete does not remove a
        // subdirectory that still has contents.
        parentFile.mkdirs();
        File[] listFiles = parentFile.listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                file.delete();
            }
        }
        File apkFile = new File(parentFile, StringHelpers.concat("AppUpdate-", info.versionName, ".apk"));
        // Bytes go to this temporary name and are renamed to the versioned APK name only after the
        // checksum matches, so a partial or damaged download never appears under the final name.
        File partFile = new File(parentFile, "download.part");
        MutableState2 state = eventBus;
        // Progress is reset to 0 before the request, so the UI shows the download as started even
        // while the connection is still opening.
        state.updateState(null, new DownloadingState(info, 0));
        Request.Builder builder = new Request.Builder();
        builder.url(info.apkUrl);
        Request request = builder.build();
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        Response response = HttpClientHolder.DEFAULT.newCall(request).execute();
        try {
            if (!response.isSuccessful()) {
                throw new UpdateException("Download failed (" + response.code() + ").");
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new UpdateException("Download was empty.", 0);
            }
            long contentLength = body.contentLength();
            InputStream input = body.source().inputStream();
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(partFile);
                try {
                    // Each 64 KiB chunk is written to the file and fed to the digest in the same
                    // pass, so the hash covers exactly the bytes that were saved.
                    byte[] bytes = new byte[65536];
                    long written = 0;
                    int lastPercent = -1;
                    while (true) {
                        int read = input.read(bytes);
                        if (read < 0) {
                            break;
                        }
                        fileOutputStream.write(bytes, 0, read);
                        messageDigest.update(bytes, 0, read);
                        written += read;
                        // contentLength is -1 when the server sends no length, and then progress
                        // stays at 0. Otherwise, for example, 65536 of 200000 bytes gives 32, and
                        // a new state is posted only when the whole percent changes.
                        if (contentLength > 0) {
                            int percent = (int) ((100 * written) / contentLength);
                            if (percent != lastPercent) {
                                state.updateState(null, new DownloadingState(info, percent));
                                lastPercent = percent;
                            }
                        }
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        // Closes the file stream with the pending throwable and then rethrows it;
                        // the same pattern below closes the input stream and then the response,
                        // innermost first.
                        CloseHelpers.closeFinally(fileOutputStream, th);
                        throw th2;
                    }
                }
                CloseHelpers.closeFinally(fileOutputStream, null);
            } catch (Throwable th3) {
                try {
                    throw th3;
                } catch (Throwable th4) {
                    CloseHelpers.closeFinally(input, th3);
                    throw th4;
                }
            }
            CloseHelpers.closeFinally(input, null);
        } catch (Throwable th5) {
            try {
                throw th5;
            } catch (Throwable th6) {
                CloseHelpers.closeFinally(response, th5);
                throw th6;
            }
        }
        CloseHelpers.closeFinally(response, null);
        // The digest is joined into a string and compared with info.sha256 using case-sensitive
        // equals, which depends on parseManifest having lowercased the expected value.
        if (!ArrayText.joinToString(messageDigest.digest(), new UiLambdaFunction(15)).equals(info.sha256)) {
            partFile.delete();
            throw new UpdateException("Download was damaged (checksum mismatch). Please try again.", 0);
        }
        // renameTo reports failure by returning false, not by throwing, so that case becomes an
        // UpdateException.
        if (partFile.renameTo(apkFile)) {
            return apkFile;
        }
        throw new UpdateException("Couldn't save the update.", 0);
    }

    /**
     * Returns the current manifest, reusing the cached JSON when the server answers 304. A fresh
     * body is parsed and then stored together with its ETag.
     */
    public static final UpdateInfo fetchManifest(Context context) throws IOException, JSONException, UpdateException {
        UpdateInfo parsedManifest;
        SharedPreferences sharedPreferences = context.getSharedPreferences("welremex_updates", 0);
        String cachedJson = sharedPreferences.getString("manifest_json", null);
        Request.Builder builder = new Request.Builder();
        builder.url("https://updates.example/latest.json");
        // FORCE_NETWORK skips OkHttp's own cache; freshness is handled here with the stored ETag
        // instead.
        builder.cacheControl(CacheControl.FORCE_NETWORK);
        // If-None-Match is sent only when cached JSON exists, because only then can a 304 be
        // answered from the cache.
        if (cachedJson != null) {
            String etag = sharedPreferences.getString("manifest_etag", null);
            if (etag != null) {
                builder.header("If-None-Match", etag);
            }
        }
        Request request = builder.build();
        Response response = HttpClientHolder.DEFAULT.newCall(request).execute();
        try {
            int code = response.code();
            // A 304 without cached JSON is not a success code, so it falls through to the error
            // branch below.
            if (code == 304 && cachedJson != null) {
                parsedManifest = parseManifest(new JSONObject(cachedJson));
            } else {
                if (code == 404) {
                    throw new UpdateException("No update has been published on updates.example yet.", 0);
                }
                if (!response.isSuccessful()) {
                    throw new UpdateException("updates.example couldn't be reached for updates (error " + code + ").");
                }
                ResponseBody body = response.body();
                if (body == null) {
                    throw new UpdateException("Empty update info.", 0);
                }
                String json = body.string();
                parsedManifest = parseManifest(new JSONObject(json));
                // The manifest is parsed before it is saved, so an invalid manifest never replaces
                // the cache. A missing ETag header stores null, which SharedPreferences treats as
                // removing the key.
                sharedPreferences.edit().putString("manifest_json", json).putString("manifest_etag", response.header("ETag")).apply();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                CloseHelpers.closeFinally(response, th);
                throw th2;
            }
        }
        CloseHelpers.closeFinally(response, null);
        return parsedManifest;
    }

    /**
     * Maps exceptions to user-facing text: an UpdateException's own message, fixed texts for DNS
     * failure, timeout and bad JSON, and otherwise the exception's simple class name.
     */
    public static final String errorMessage(Exception exception) {
        if (exception instanceof UpdateException) {
            return exception.getMessage() != null ? exception.getMessage() : "Update failed.";
        }
        if (exception instanceof UnknownHostException) {
            return "Can't reach updates.example \u2014 check your internet connection.";
        }
        if (exception instanceof SocketTimeoutException) {
            return "updates.example took too long to answer. Try again in a moment.";
        }
        if (exception instanceof JSONException) {
            return "The update info on updates.example isn't readable.";
        }
        return "Update failed: " + exception.getClass().getSimpleName();
    }

    public static void checkForUpdateDaily(Context context) {
        Checks.checkParameter(context, "ctx");
        // At most one automatic check every 12 hours.
        if (System.currentTimeMillis() - context.getSharedPreferences("welremex_updates", 0).getLong("last_check_ms", 0L) < 43200000) {
            return;
        }
        // The application context is passed on so the background task does not keep the caller's
        // Activity alive.
        Context applicationContext = context.getApplicationContext();
        Checks.checkValue(applicationContext, "getApplicationContext(...)");
        startUpdateCheck(applicationContext, true);
    }

    /**
     * Starts a check on the shared scope unless one is already active; a call made while a check
     * runs is ignored. automatic is passed on to UpdateCheckTask.
     */
    public static void startUpdateCheck(Context context, boolean automatic) {
        Checks.checkParameter(context, "ctx");
        Job job = downloadJob;
        if (job == null || !job.isActive()) {
            downloadJob = EffectHandler.launch(scope, null, null, new UpdateCheckTask(automatic, context.getApplicationContext(), null), 3);
        }
    }

    /**
     * True for every state that still carries an update the user can act on. An UpdateError counts
     * only when it kept its UpdateInfo.
     */
    public static boolean hasUpdate(UpdateState updateState) {
        Checks.checkParameter(updateState, "<this>");
        return (updateState instanceof UpdateAvailable) || (updateState instanceof DownloadingState) || (updateState instanceof UpdateDownloaded) || (updateState instanceof PermissionNeededState) || ((updateState instanceof UpdateError) && ((UpdateError) updateState).updateInfo != null);
    }

    /**
     * Opens the system installer for a downloaded APK. If the file is gone, the state goes back to
     * UpdateAvailable. Without install permission on API 26+, it opens the permission settings and
     * waits in PermissionNeededState.
     */
    public static void installApk(Context context, UpdateInfo info, File file) {
        Checks.checkParameter(context, "ctx");
        Checks.checkParameter(info, "info");
        boolean exists = file.exists();
        MutableState2 state = eventBus;
        if (!exists) {
            state.updateState(null, new UpdateAvailable(info));
            return;
        }
        if (Build.VERSION.SDK_INT >= 26 && !context.getPackageManager().canRequestPackageInstalls()) {
            boolean settingsOpened = false;
            try {
                // Opens the unknown-sources settings page for this package; settingsOpened stays
                // false if no activity handles it, and either way the install waits for the user.
                context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
                settingsOpened = true;
            } catch (ActivityNotFoundException unused) {
            }
            state.updateState(null, new PermissionNeededState(info, file, settingsOpened));
            return;
        }
        // Loads the roots configured for the authority formed from the package name plus
        // ".updates"; this authority is also used in the URI.
        PathRoots strategy = PathRoots.forAuthority(context, context.getPackageName() + ".updates");
        String canonicalPath;
        try {
            // Resolving the canonical path removes symlinks and ".." parts before the path is
            // matched against the roots.
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        // Build the content URI from the longest configured root that contains the file.
        Map.Entry entry = null;
        for (Map.Entry candidate : (Set<Map.Entry>) strategy.roots.entrySet()) {
            String rootPath = ((File) candidate.getValue()).getPath();
            if (PathRoots.isUnderRoot(canonicalPath, rootPath)
                    && (entry == null || rootPath.length() > ((File) entry.getValue()).getPath().length())) {
                entry = candidate;
            }
        }
        if (entry == null) {
            throw new IllegalArgumentException(StringConcat.join("Failed to find configured root that contains ", canonicalPath));
        }
        // For example, with canonical path /a/cache/updates/X.apk and root /a/cache named k, the
        // relative path is updates/X.apk and the URI path becomes k/updates/X.apk.
        String rootPath = ((File) entry.getValue()).getPath();
        String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                : canonicalPath.substring(rootPath.length() + 1);
        // "/" is left unencoded in the relative part so the directory separators survive.
        String encodedPath = Uri.encode((String) entry.getKey()) + "/" + Uri.encode(relativePath, "/");
        Uri uri = new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build();
        // FLAG_ACTIVITY_NEW_TASK | FLAG_GRANT_READ_URI_PERMISSION
        Intent intent = new Intent("android.intent.action.VIEW")
                .setDataAndType(uri, "application/vnd.android.package-archive").addFlags(268435457);
        Checks.checkValue(intent, "addFlags(...)");
        try {
            context.startActivity(intent);
            // UpdateDownloaded is set only after the installer activity has started.
            state.updateState(null, new UpdateDownloaded(info, file));
        } catch (ActivityNotFoundException unused2) {
            // Without an installer the failure keeps the update info, so hasUpdate reports it.
            state.updateState(null, new UpdateError("This device has no app installer available.", info));
        }
    }

    /**
     * Returns this app's version code, read as a long on API 28+ and as the int field below that.
     * A lookup failure is rethrown unchecked through sneakyThrow.
     */
    public static long getVersionCode(Context context) {
        try {
            Checks.checkParameter(context, "ctx");
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= 28) {
                return packageInfo.getLongVersionCode();
            }
            return packageInfo.versionCode;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads versionCode, versionName, apkUrl and sha256 as required fields, so a missing one
     * throws JSONException; notes is optional and defaults to empty.
     */
    public static UpdateInfo parseManifest(JSONObject json) throws JSONException, UpdateException {
        long versionCode = json.getLong("versionCode");
        String versionName = json.getString("versionName");
        Checks.checkValue(versionName, "getString(...)");
        String apkUrl = json.getString("apkUrl");
        Checks.checkValue(apkUrl, "getString(...)");
        String sha256 = json.getString("sha256");
        Checks.checkValue(sha256, "getString(...)");
        String lowerCase = sha256.toLowerCase(Locale.ROOT);
        Checks.checkValue(lowerCase, "toLowerCase(...)");
        String checksum = StringHelpers.trim(lowerCase).toString();
        String notes = json.optString("notes", "");
        Checks.checkValue(notes, "optString(...)");
        // The info is built before validation and thrown away if the URL or checksum check fails.
        UpdateInfo info = new UpdateInfo(versionCode, versionName, apkUrl, checksum, notes);
        // Only https links are accepted; any other scheme fails the whole manifest.
        if (!StringReplaceUtils.startsWith(apkUrl, "https://", false)) {
            throw new UpdateException("Update link isn't secure (https).", 0);
        }
        if (!checksumPattern.matches(checksum)) {
            throw new UpdateException("Update info has no valid checksum.", 0);
        }
        return info;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
