/*
 * Looks up which of a batch of group keys exist in the vod or series tables, converts between JSON
 * text and two-level maps, and runs one cross-TV sync at a time while publishing its status.
 * Lookups split keys into batches of 500 and run one IN query per batch through processChunk. Keys
 * starting with "t:" match the part after '|' of stored keys that begin with '='. Other keys must
 * match exactly. Syncs run on the IO scope and are serialized by mutex, so database and prefs must
 * be set before launchRefresh is called.
 */
package unnamed

import android.content.SharedPreferences
import android.os.CancellationSignal
import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import com.welremex.IptvApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.util.concurrent.Callable

/**
 * Group-key lookups against the vod and series tables, JSON helpers for
 * nested maps, and shared state for the cache.
 */
object VodGroupCache {
    lateinit var app: IptvApp
    /**
     * If this is still unset when a sync runs, the access throws inside refreshCache's try block,
     * and the status ends as SyncFailed.
     */
    lateinit var database: Loader
    lateinit var prefs: SharedPreferences
    /**
     * SupervisorJob keeps one failed sync from cancelling the scope, so later launchRefresh calls
     * still run.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * A second sync waits here until the first one finishes; it is not skipped.
     */
    val mutex = Mutex()
    /**
     * Any parse error gives null. A top-level value that is not an object becomes an empty map.
     * For example, {"a":{"x":1},"b":2} gives {a={x=1}, b={}}.
     */
    fun collectDropdownEntries(collection: String): Map<String, Map<String, Any?>>? = runCatching {
        val jsonObject = JSONObject(collection)
        val linkedHashMap = LinkedHashMap<String, Map<String, Any?>>()
        val keys = jsonObject.keys()
            keys.asSequence().forEach { key ->
                val optJSONObject = jsonObject.optJSONObject(key)
                val linkedHashMap2: Map<String, Any?> = if (optJSONObject != null) {
                    LinkedHashMap<String, Any?>().apply {
                        val keys = optJSONObject.keys()
                            keys.asSequence().forEach { key2 ->
                                put(key2, optJSONObject.opt(key2))
                            }
                    }
                } else { emptyMap() }
                linkedHashMap[key] = linkedHashMap2
            }
        linkedHashMap
    }.getOrNull()
    /**
     * This reverses collectDropdownEntries, but drops null inner values. For example, {a={x=1,
     * y=null}} is written as {"a":{"x":1}}.
     */
    fun parseNestedJson(simulationEvent: Map<String, Map<String, Any?>>): String = JSONObject().run {
        this.apply {
            simulationEvent.forEach { (s, jsonObject) ->
                val filterValues = jsonObject.entries.filter { it.value != null }.associate { it.key to it.value }
                this.put(s, JSONObject(filterValues))
            }
        }.toString()
    }
    /**
     * For example, "=12|Film" gives "t:Film", "12|Film" is returned unchanged, and "Film" gives
     * null.
     */
    fun extractSimulationEvent(str: String): String? =
        if (str.startsWith("=") && str.contains('|')) { "t:" + str.substringAfter('|', str) }
        else if (str.contains('|')) { str }
        else { null }
    /**
     * The result maps each requested key that was found to the stored groupKey. A plain key maps
     * to itself. A "t:" key maps to the full "=…|title" groupKey. Keys that are not found are left
     * out. If several stored keys share a title, the last row returned wins.
     */
    suspend fun findVodGroupKeys(app: IptvApp, begin: Collection<String>): Map<String, String> {
        val hashMap = HashMap<String, String>()
        val arrayList = ArrayList<String>()
        val arrayList2 = ArrayList<String>()
        begin.forEach { s ->
            if (s.startsWith("t:")) { arrayList2.add(s) } else { arrayList.add(s) } }
        // Batches of 500 keep each statement's bound parameters under SQLite's limit.
        arrayList.chunked(500).forEach { chunk ->
            val dao = app.database().vodDao()
            processChunk(
                db = dao.db,
                prefix = "SELECT DISTINCT groupKey FROM vod WHERE groupKey IN (",
                chunk = chunk,
                mapper = { statement -> VodQueryCallable(dao, statement, 6) as Callable<List<String>> }
            ).forEach { hashMap[it] = it }
        }
        // The prefix is removed so each bound value can be compared with substr(groupKey, after
        // '|').
        val stripped = arrayList2.map { it.removePrefix("t:") }
        stripped.chunked(500).forEach { chunk ->
            val dao = app.database().vodDao()
            processChunk(
                db = dao.db,
                prefix = "SELECT DISTINCT groupKey FROM vod WHERE groupKey LIKE '=%' AND substr(groupKey, instr(groupKey, '|') + 1) IN (",
                chunk = chunk,
                mapper = { statement -> VodQueryCallable(dao, statement, 7) as Callable<List<String>> }
            ).forEach { s ->
                hashMap["t:" + s.substringAfter('|', s)] = s
            }
        }
        return hashMap
    }
    /**
     * Only exact matches are found, and each key that is found maps to itself.
     */
    suspend fun findSeriesGroupKeys(itemView: IptvApp, series: Collection<String>): Map<String, String> {
        val linkedHashMap = HashMap<String, String>()
        series.toList().chunked(500).forEach { chunk ->
            val dao = itemView.database().seriesDao()
            processChunk(
                db = dao.db,
                prefix = "SELECT DISTINCT groupKey FROM series WHERE groupKey IN (",
                chunk = chunk,
                mapper = { statement -> SeriesArtQueryTask(dao, statement, 6) }
            ).forEach { linkedHashMap[it] = it }
        }
        return linkedHashMap
    }
    // Builds "<prefix>?,?,...)" for the chunk, binds each key and runs the query.
    private suspend fun processChunk(
        db: DatabaseDao,
        prefix: String,
        chunk: List<String>,
        mapper: (RoomSQLiteQuery) -> Callable<List<String>>
    ): List<String> {
        val stringBuilder = StringBuilder()
        stringBuilder.append(prefix)
        val size = chunk.size
        // For a chunk of three keys, this appends "?,?,?", so the SQL ends "IN (?,?,?)".
        appendPlaceholders(stringBuilder, size)
        val query = stringBuilder.append(")").toString()
        val statement = RoomSQLiteQuery.acquire(query, size)
        // Bind indexes start at 1, so key i fills placeholder i+1.
        chunk.forEachIndexed { index, it ->
            statement.bindString(index + 1, it) }
        // The signal lets Room cancel the query when the calling coroutine is cancelled.
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(db, false, signal, mapper(statement))
    }
    /** The key a watched show syncs under: its title key for a titled group key, else itself. */
    @JvmStatic
    fun showKey(key: String): String = extractSimulationEvent(key) ?: key

    /** The key a watched film syncs under, as showKey. */
    @JvmStatic
    fun filmKey(key: String): String = extractSimulationEvent(key) ?: key

    /**
     * One cross-TV sync over database under mutex (Loader.sync), its progress and outcome published
     * as the sync status; a sync that went through is noted as the last good one ("last_ok"). The
     * service refusing for want of membership or for its TV limit shows as such.
     */
    private suspend fun refreshCache() = mutex.withLock {
        // This is set only after the lock is taken, so a queued sync shows as running only once it
        // starts.
        SyncStore.status.value = SyncRunning.INSTANCE
        // An Exception is logged and becomes a Vz0 named after its class, which then goes through
        // the same error checks below.
        val outcome = try {
            database.sync()
        } catch (e: Exception) {
            Log.w("WelreMexSync", "sync failed", e)
            Vz0(e.javaClass.simpleName)
        }
        val now = System.currentTimeMillis()
        SyncStore.status.value = when {
            outcome is Uz0 -> {
                // The last good sync time is kept across restarts as "last_ok". apply() writes it
                // in the background.
                prefs.edit().putLong("last_ok", now).apply()
                SyncDone(now)
            }
            (outcome as Vz0).error == "membership_required" -> SyncLocked.INSTANCE
            outcome.error == "device_limit" -> SyncLimit.INSTANCE
            else -> SyncFailed()
        }
    }

    /**
     * This returns at once. Calls that overlap queue on mutex and run one after another.
     */
    fun launchRefresh() {
        scope.launch { refreshCache() }
    }
}
