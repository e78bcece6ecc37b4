/*
 * Assembles a diagnostics report as a JSON string from system memory info, Room database counts
 * and the saved providers. buildDiagnostics first runs one aggregate query for per-provider
 * content counts. It then walks the providers in list order, adding each one's counts and guide
 * count. Finally it wraps device and process figures and the provider array under app, version and
 * device fields. Database and package lookups fall back to an empty map, -1 or "?" instead of
 * throwing.
 */
package unnamed

import android.app.ActivityManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Debug
import android.os.SystemClock
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.welremex.IptvApp
import com.welremex.data.provider.SavedProvider
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's part of the merged ModeObject: the diagnostics a problem report carries. Its library
 * parts (Compose policies, Media3 metadata decoders, Retrofit body converters and more) stand
 * apart in ModeObjectLibraryParts.kt.
 */
class ModeObject(@JvmField val mode: Int) {

    /** Builds a JSON report of the app, device memory and per-provider content counts. */
    suspend fun buildDiagnostics(app: IptvApp): String {
        val now = System.currentTimeMillis()
        val activityManager = app.getSystemService("activity") as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        // If the DAO or query throws, the map is empty and every provider reports zero counts
        // below.
        val countsByProvider: Map<Long, ProviderCounts> = runCatching {
            val dao = app.database().statsDao()
            // The inner query tags rows of channels, vod and series with k 0, 1 or 2, so SUM(k =
            // n) counts one table's rows per provider; a provider with rows in none of them gets
            // no row.
            val query = RoomSQLiteQuery.acquire(
                argumentCount = 0,
                query = "SELECT p AS providerId, SUM(k = 0) AS channels, SUM(k = 1) AS movies, SUM(k = 2) AS series FROM (\n                SELECT providerId AS p, 0 AS k FROM channels UNION ALL\n                SELECT providerId AS p, 1 AS k FROM vod UNION ALL\n                SELECT providerId AS p, 2 AS k FROM series) GROUP BY p"
            )
            val signal = CancellationSignal()
            val rows: List<ProviderCounts> =
                CoroutinesRoom.execute(dao.database, false, signal, ChannelQueryCallable(dao, query, 16)) as List<ProviderCounts>
            // GROUP BY p yields one row per id, so keying by providerId loses nothing.
            rows.associateBy { it.providerId }
        }.getOrElse { emptyMap() }

        val services = JSONArray()
        app.getProviders().providers().forEachIndexed { index, provider: SavedProvider ->
            val counts = countsByProvider[provider.id]
            // "n" is the 1-based position in the provider list, not the provider id.
            val entry = JSONObject()
                .put("n", index + 1)
                .put("type", provider.kind)
                .put("on", provider.enabled)
                .put("channels", counts?.channels ?: 0)
                .put("movies", counts?.movies ?: 0)
                .put("series", counts?.series ?: 0)
            // -1 marks a failed lookup, distinct from a real zero; now is taken once, so every
            // provider is counted against the same instant.
            val guideEntries = runCatching {
                app.database().guideDao().countPrograms(provider.id, now)
            }.getOrDefault(-1)
            services.put(entry.put("guide_entries", guideEntries))
        }

        // "?" covers both a failed lookup and a null versionName.
        val version = runCatching {
            app.packageManager.getPackageInfo(app.packageName, 0).versionName
        }.getOrNull() ?: "?"

        // 1048576 converts bytes to MiB and 60000 converts milliseconds to minutes, both by
        // integer division, so 3145727 bytes reports as 2.
        val diagnostics = JSONObject()
            .put("android", Build.VERSION.SDK_INT)
            .put("memory_class_mb", activityManager.memoryClass)
            .put("device_ram_mb", memoryInfo.totalMem / 1048576)
            .put("device_free_mb", memoryInfo.availMem / 1048576)
            .put("low_ram_device", activityManager.isLowRamDevice)
            .put("app_heap_mb", (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1048576)
            .put("app_native_mb", Debug.getNativeHeapAllocatedSize() / 1048576)
            .put("app_running_min", (SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime()) / 60000)
            .put(
                "screen",
                "${app.resources.displayMetrics.widthPixels}x${app.resources.displayMetrics.heightPixels}@${app.resources.displayMetrics.densityDpi}"
            )
            .put("services", services)

        // Only package names ending in ".labs" report labs; all others report stable.
        val packageName = app.packageName
        return JSONObject()
            .put("app", if (packageName.endsWith(".labs")) "labs" else "stable")
            .put("version", version)
            .put("make", Build.MANUFACTURER ?: "?")
            .put("model", Build.MODEL ?: "?")
            .put("diagnostics", diagnostics)
            .toString()
    }
}
