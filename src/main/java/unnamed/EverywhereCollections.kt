package unnamed

import android.content.SharedPreferences
import com.welremex.IptvApp
import kotlin.coroutines.Continuation

// The collections the cross-TV sync keeps equal across TVs (IptvApp.onCreate lists them under
// their account keys). Each reads its local keys and writes the merged ones back; the favourites
// and watch lists first resolve keys from other TVs to this TV's group keys, and keep the ones
// not found here parked in the sync prefs under "parked_" + key.

/**
 * A favourites list: load reads the local keys, resolve maps keys to local ones, apply writes. A
 * key from another TV that this TV has no item for stays parked (and goes back to the account as
 * it came) until it resolves.
 */
class CollectionItem(
    @JvmField val key: String,
    @JvmField val prefs: SharedPreferences,
    @JvmField val load: Any,
    @JvmField val resolve: Any,
    @JvmField val apply: Any,
) : Tz0 {
    override fun a(local: Map<*, *>, remote: Map<*, *>): Boolean = true

    override suspend fun b(apply: Map<String, Map<*, *>>, delete: Set<String>) {
        val keys = localKeys().toMutableSet()
        val parked = parked(prefs, key).toMutableMap()
        @Suppress("UNCHECKED_CAST")
        val resolved = (resolve as suspend (Map<*, *>) -> Any?).invoke(apply + delete.associateWith { EmptyMaps.EMPTY }) as Map<*, *>
        for (gone in delete) {
            parked.remove(gone)
            keys.remove(resolved[gone] ?: gone)
        }
        for ((remoteKey, value) in apply) {
            val local = resolved[remoteKey] as String?
            if (local != null) {
                keys.add(local)
                parked.remove(remoteKey)
            } else {
                parked[remoteKey] = value
            }
        }
        @Suppress("UNCHECKED_CAST")
        (this.apply as (Any?) -> Any?).invoke(keys)
        park(prefs, key, parked)
    }

    override suspend fun c(): Map<String, Map<*, *>> = parked(prefs, key) + localKeys().associateWith { EmptyMaps.EMPTY as Map<*, *> }

    override fun d(): Boolean = false

    override fun e(): String = key

    @Suppress("UNCHECKED_CAST")
    private suspend fun localKeys(): Set<String> = ((load as suspend () -> Any?).invoke() as Collection<*>).mapTo(LinkedHashSet()) { it as String }
}

/** The keys parked for a collection ("parked_" + its key in the sync prefs): key to value. */
private fun parked(prefs: SharedPreferences, key: String): Map<String, Map<*, *>> =
    prefs.getString("parked_$key", null)?.let { VodGroupCache.collectDropdownEntries(it) } ?: emptyMap()

@Suppress("UNCHECKED_CAST")
private fun park(prefs: SharedPreferences, key: String, parked: Map<String, Map<*, *>>) {
    if (parked.isEmpty()) prefs.edit().remove("parked_$key").apply()
    else prefs.edit().putString("parked_$key", VodGroupCache.parseNestedJson(parked as Map<String, Map<String, Any?>>)).apply()
}

/** A set kept as it is (hidden and pinned categories, favourite teams): read gives it, write sets it. */
class HiddenPinnedItem(
    @JvmField val key: String,
    @JvmField val read: Any,
    @JvmField val write: Any,
) : Tz0 {
    override fun a(local: Map<*, *>, remote: Map<*, *>): Boolean = true

    override suspend fun b(apply: Map<String, Map<*, *>>, delete: Set<String>) {
        @Suppress("UNCHECKED_CAST")
        (write as (Any?) -> Any?).invoke(keys() - delete + apply.keys)
    }

    override suspend fun c(): Map<String, Map<*, *>> = keys().associateWith { EmptyMaps.EMPTY as Map<*, *> }

    override fun d(): Boolean = false

    override fun e(): String = key

    @Suppress("UNCHECKED_CAST")
    private fun keys(): Set<String> = ((read as () -> Any?).invoke() as Collection<*>).mapTo(LinkedHashSet()) { it as String }
}

/**
 * A watch list (series or films): keyOf gives an item's sync key, resolve maps keys to local ones.
 * Its entries from the account are kept in the sync prefs ("parked_" + key) and go back as they
 * came: this TV's watch progress (WatchProgressStore) is kept by stream address, not by the title
 * keys the account uses, so none of it is sent or applied here. The newer entry wins a clash.
 */
class WatchItem(
    @JvmField val key: String,
    @JvmField val prefs: SharedPreferences,
    @JvmField val app: IptvApp,
    @JvmField val series: Boolean,
    @JvmField val keyOf: Any,
    @JvmField val resolve: Any,
) : Tz0 {
    override fun a(local: Map<*, *>, remote: Map<*, *>): Boolean =
        ((remote["at"] as? Number)?.toLong() ?: 0L) >= ((local["at"] as? Number)?.toLong() ?: 0L)

    override suspend fun b(apply: Map<String, Map<*, *>>, delete: Set<String>) {
        park(prefs, key, parked(prefs, key) - delete + apply)
    }

    override suspend fun c(): Map<String, Map<*, *>> = parked(prefs, key)

    override fun d(): Boolean = true

    override fun e(): String = key
}

/** Writes a favourites key set: kind 0 the film watch list, 1 the series watch list, 2 the channels. */
class FavoriteHandler(private val app: IptvApp, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(keys: Any?): Any? {
        val wanted = (keys as Collection<*>).mapTo(LinkedHashSet()) { it as String }
        when (kind) {
            2 -> app.getFavorites().setKeys(wanted)
            else -> {
                val list = if (kind == 0) ContentKind.VOD else ContentKind.SERIES
                val current = (app.getWatchList().keysFlow(list) as kotlinx.coroutines.flow.StateFlow<*>).value as Set<*>
                app.getWatchList().updateKeys(list, wanted - current, current - wanted)
            }
        }
        return Unit
    }
}

/** Reads a watch list's keys: kind 0 films, 1 series. */
class FavoriteLambda(private val app: IptvApp, completion: Continuation<Any?>?, private val kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val list = if (kind == 0) ContentKind.VOD else ContentKind.SERIES
        return (app.getWatchList().keysFlow(list) as kotlinx.coroutines.flow.StateFlow<*>).value
    }
}

/** Reads the favourite channels' uids. */
class GroupChannelsLambda(private val app: IptvApp, completion: Continuation<Any?>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = app.getFavorites().keys()
}

/** Channel uids are the same on every TV of one provider: each resolves to itself. */
class GroupChannelsResetLambda(private val app: IptvApp, completion: Continuation<Any?>?) :
    suspend (Map<*, *>) -> Any? {
    override suspend fun invoke(map: Map<*, *>): Any? = map.keys.associate { it as String to it }
}

/** Resolves film keys to this TV's film group keys. */
class GroupVodLambda(private val app: IptvApp, completion: Continuation<Any?>?) : suspend (Map<*, *>) -> Any? {
    override suspend fun invoke(map: Map<*, *>): Any? =
        VodGroupCache.findVodGroupKeys(app, map.keys as Collection<String>)
}

/** Resolves watched series keys to this TV's series group keys. */
class WatchSeriesLambda(private val app: IptvApp, completion: Continuation<Any?>?) : suspend (Map<*, *>) -> Any? {
    override suspend fun invoke(map: Map<*, *>): Any? =
        VodGroupCache.findSeriesGroupKeys(app, map.keys as Collection<String>)
}

/** Reads a kind's hidden (variant 0) or pinned (variant 1) categories. */
class HiddenHandler(private val app: IptvApp, private val kind: PlaylistSource2, private val variant: Int) :
    () -> Any? {
    override fun invoke(): Any? =
        if (variant == 0) app.getCategoryPrefs().getHiddenFlow(kind).value
        else app.getCategoryPrefs().getPinnedFlow(kind).value
}

/** Makes a kind's hidden (variant 0) or pinned (variant 1) categories exactly the given set. */
class HiddenLambda(private val app: IptvApp, private val kind: PlaylistSource2, private val variant: Int) :
    (Any?) -> Any? {
    override fun invoke(keys: Any?): Any? {
        val wanted = (keys as Collection<*>).mapTo(LinkedHashSet()) { it as String }
        val prefs = app.getCategoryPrefs()
        if (variant == 0) {
            val current = prefs.getHiddenFlow(kind).value
            prefs.updateHidden(kind, wanted - current, true)
            prefs.updateHidden(kind, current - wanted, false)
        } else {
            val current = prefs.getPinnedFlow(kind).value
            prefs.updatePinned(kind, wanted - current, true)
            prefs.updatePinned(kind, current - wanted, false)
        }
        return Unit
    }
}
