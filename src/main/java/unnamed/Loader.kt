/*
 * Reconciles a set of local collections with a remote account and also runs Room queries over the
 * series table. sync reads a cursor and one stored snapshot per source from the prefs store in
 * secondaryHolder, then pulls remote change pages through F1 until a page reports no more. For
 * each source in tertiaryHolder it compares current local data with its snapshot and the pulled
 * changes, applies remote values locally, and queues local changes as pushes. The pushes are sent
 * through G1. New snapshots and the cursor are written only after every send has succeeded, so a
 * run that ends offline or with an error leaves the stored state as it was.
 */
package unnamed

import android.os.CancellationSignal
import android.os.Looper
import android.os.SystemClock
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The three holder fields take their meaning from the constructor used: AppDatabase.seriesDao()
 * builds the series DAO (primaryHolder the database), IptvApp the cross-TV sync (primaryHolder the
 * account api, secondaryHolder the sync's prefs store, tertiaryHolder the synced collections). Each
 * method casts them to the types its constructor stored, so a method called on an instance built by
 * another constructor throws ClassCastException. The library parts merged into it are in
 * LoaderLibraryParts.kt.
 */
class Loader : SeriesDao {
    @JvmField
    var primaryHolder: Any? = null

    @JvmField
    var secondaryHolder: Any? = null

    @JvmField
    var tertiaryHolder: Any? = null

    constructor()

    constructor(o: Any?, o2: Any?, o3: Any?) {
        primaryHolder = o
        secondaryHolder = o2
        tertiaryHolder = o3
    }

    override suspend fun loadSeries(): Any? {
        val statement = RoomSQLiteQuery.acquire("SELECT uid, name, groupKey FROM series", 0)
        return CoroutinesRoom.execute(primaryHolder as DatabaseDao, false, CancellationSignal(), er0(this, statement, 0))
    }

    suspend fun sync(): Any {
        val store = secondaryHolder as TvSessionStore
        // With no stored cursor the pull starts from 0.
        var cursor = store.prefs.getLong("cursor", 0L)
        // A full resync is needed while any source has no stored snapshot.
        var fullSync = (tertiaryHolder as List<Tz0>).any { source ->
            val stored = store.prefs.getString("snap_" + source.e(), null)
            (if (stored != null) VodGroupCache.collectDropdownEntries(stored) else null) == null
        }
        val remote = LinkedHashMap<Y90, Jz0>()
        var pulled = 0
        // Pull remote changes page by page until no more are reported.
        while (true) {
            primaryHolder as VL0
            // A null page ends the run with Vz0("offline") before any prefs are written.
            val page = withContext(Dispatchers.IO, F1(primaryHolder as VL0, cursor, null)) as aA0? ?: return Vz0("offline")
            val error = page.e
            if (error != null) {
                return Vz0(error)
            }
            // When page.d is set, the changes collected so far are dropped and a full resync is
            // forced, so every source is then handled as if it had no snapshot.
            if (page.d) {
                remote.clear()
                fullSync = true
            }
            for (change in page.a as List<Jz0>) {
                // Changes whose e flag is set are neither kept nor counted in pulled.
                if (!change.e) {
                    // Keying by Y90(a, b) means a later page's change for the same key replaces
                    // the earlier one.
                    remote[Y90(change.a, change.b)] = change
                    pulled++
                }
            }
            cursor = page.b
            if (!page.c) {
                break
            }
        }
        val pushes = ArrayList<SyncOperation>()
        val snapshots = HashMap<String, Any?>()
        for (source in tertiaryHolder as List<Tz0>) {
            val local = source.c() as Map<String, Map<*, *>>
            // During a full resync a stored snapshot is ignored.
            val snapshot: Map<String, Map<*, *>>? = if (fullSync) {
                null
            } else {
                val stored = (secondaryHolder as TvSessionStore).prefs.getString("snap_" + source.e(), null)
                if (stored != null) VodGroupCache.collectDropdownEntries(stored) as Map<String, Map<*, *>>? else null
            }
            val incoming = remote.values.filter { it.a == source.e() }
            var added: Set<String> = local.keys
            if (snapshot != null) {
                added = Bs0.F(added, snapshot.keys)
            }
            var modified: Set<String> = emptySet()
            val deleted: Set<String> = if (snapshot == null) emptySet() else Bs0.F(snapshot.keys, local.keys)
            // Modified keys are found only when the source's d() is true and a snapshot exists.
            // Otherwise modified stays empty.
            if (snapshot != null && source.d()) {
                modified = zl.e1(local.keys.filter { key -> snapshot.containsKey(key) && !xk0.l(local[key], snapshot[key]) })
            }
            val toApply = LinkedHashMap<String, Map<*, *>>()
            val toDelete = LinkedHashSet<String>()
            val resolved = HashSet<String>()
            for (change in incoming) {
                val current = local[change.b]
                // A conflict needs both sides to differ. Either the key was modified locally since
                // the snapshot, or, with no snapshot, it exists locally and in the remote change.
                if (source.d() && !change.d && current != null && !xk0.l(current, change.c)
                    && (modified.contains(change.b) || snapshot == null && added.contains(change.b))) {
                    // Both sides changed: the source decides whether the remote value wins.
                    if (source.a(current, change.c)) {
                        toApply[change.b] = change.c
                        resolved.add(change.b)
                    }
                } else if (!added.contains(change.b) && !deleted.contains(change.b) && !modified.contains(change.b)) {
                    // A remote deletion is applied only when a snapshot exists and the key is
                    // present locally.
                    if (change.d) {
                        if (snapshot != null && local.containsKey(change.b)) {
                            toDelete.add(change.b)
                        }
                    } else if (current == null || source.d() && !xk0.l(current, change.c)) {
                        toApply[change.b] = change.c
                    }
                }
            }
            // source.b is not called when nothing needs to be applied or deleted.
            if (!toApply.isEmpty() || !toDelete.isEmpty()) {
                source.b(toApply, toDelete)
            }
            val incomingByKey = incoming.associateBy { it.b }
            for (key in added) {
                if (!resolved.contains(key)) {
                    val change = incomingByKey[key]
                    // On a full resync, a local key is not pushed when the remote already holds a
                    // non-deleted value for it that matches, or when d() is false.
                    if (snapshot == null && change != null && !change.d && (!source.d() || xk0.l(local[key], change.c))) {
                        continue
                    }
                    pushes.add(SyncOperation(source.e(), key, local[key] ?: EmptyMaps.EMPTY, false))
                }
            }
            for (key in modified) {
                if (!resolved.contains(key)) {
                    pushes.add(SyncOperation(source.e(), key, local[key] ?: EmptyMaps.EMPTY, false))
                }
            }
            for (key in deleted) {
                pushes.add(SyncOperation(source.e(), key, EmptyMaps.EMPTY, true))
            }
            // c() is called again after b, so the saved snapshot is whatever the source returns
            // after the remote changes are applied.
            snapshots[source.e()] = source.c()
        }
        if (!pushes.isEmpty()) {
            for (batch in zl.u0(pushes, 500)) {
                primaryHolder as VL0
                // A failed send returns at once. Sends that already went through stay sent, but
                // the cursor and snapshots are not saved, so the next run starts from the old
                // state.
                val result = withContext(Dispatchers.IO, G1(primaryHolder as VL0, batch, null)) as bA0? ?: return Vz0("offline")
                val error = result.a
                if (error != null) {
                    return Vz0(error)
                }
            }
        }
        // Snapshots are saved before the cursor.
        for ((name, keys) in snapshots) {
            (secondaryHolder as TvSessionStore).prefs.edit().putString("snap_" + name, VodGroupCache.parseNestedJson(keys as Map<String, Map<String, Any?>>)).apply()
        }
        (secondaryHolder as TvSessionStore).prefs.edit().putLong("cursor", cursor).apply()
        // Uz0 carries the number of kept remote changes and the number of queued pushes.
        return Uz0(pulled, pushes.size)
    }

    override suspend fun getSeriesUids(providerId: Long): Any? {
        val statement = RoomSQLiteQuery.acquire("SELECT uid FROM series WHERE providerId = ?", 1)
        // Binds providerId to the single placeholder, which is at index 1.
        statement.bindLong(1, providerId)
        return CoroutinesRoom.execute(primaryHolder as DatabaseDao, false, CancellationSignal(), er0(this, statement, 5))
    }

}
