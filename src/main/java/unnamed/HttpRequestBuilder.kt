package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The favourite channels (IptvApp.getFavorites): their uids, kept in the "welremex_favorites"
 * prefs and kept in the user lists as "fav", the list the channel queries read for the favourites
 * (the cross-TV sync names the collection "fav_channel").
 */
class HttpRequestBuilder(context: Context, private val lists: HttpRequest, private val io: CoroutineScope) {
    private val prefs = context.applicationContext.getSharedPreferences("welremex_favorites", 0)

    private val state = MutableStateFlow<Set<String>>(prefs.getStringSet("uids", null)?.toSet() ?: emptySet())

    val uids: StateFlow<Set<String>> = state.asStateFlow()

    fun keys(): Set<String> = state.value

    /** Makes the favourites exactly keys. */
    @Synchronized
    fun setKeys(keys: Set<String>) {
        if (keys == state.value) return
        state.value = keys
        prefs.edit().putStringSet("uids", keys).apply()
        io.launch { lists.saveList("fav", keys) }
    }

    /** Adds the uid when missing, else removes it; true when it was added. */
    @Synchronized
    fun toggle(uid: String): Boolean {
        val added = uid !in state.value
        setKeys(if (added) state.value + uid else state.value - uid)
        return added
    }

    /** Moves favourites whose channel got a new uid (old uid to new uid) to the new uid. */
    @Synchronized
    fun remapUids(map: Map<*, *>) {
        if (map.isEmpty()) return
        setKeys(state.value.mapTo(LinkedHashSet()) { (map[it] as String?) ?: it })
    }

    fun applyUidRemap(map: Map<String, String>) = remapUids(map)
}
