package unnamed

import android.content.SharedPreferences
import com.welremex.IptvApp
import kotlin.coroutines.Continuation

// The collections the cross-TV sync keeps equal across TVs (IptvApp.onCreate lists them under
// their account keys). Each reads its local keys and writes the merged ones back; the favourites
// and watch lists first resolve keys from other TVs to this TV's group keys, and keep the ones
// not found here parked in the sync prefs under "parked_" + key.

/** A favourites list: load reads the local keys, resolve maps keys to local ones, apply writes. */
class CollectionItem(
    @JvmField val key: String,
    @JvmField val prefs: SharedPreferences,
    @JvmField val load: Any,
    @JvmField val resolve: Any,
    @JvmField val apply: Any,
)

/** A set kept as it is (hidden and pinned categories, favourite teams): read gives it, write sets it. */
class HiddenPinnedItem(
    @JvmField val key: String,
    @JvmField val read: Any,
    @JvmField val write: Any,
)

/** A watch list (series or films): keyOf gives an item's sync key, resolve maps keys to local ones. */
class WatchItem(
    @JvmField val key: String,
    @JvmField val prefs: SharedPreferences,
    @JvmField val app: IptvApp,
    @JvmField val series: Boolean,
    @JvmField val keyOf: Any,
    @JvmField val resolve: Any,
)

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
