/*
 * Reacts to each emitted list of series items. It moves a source's hidden set off legacy
 * preference keys, records which items look adult by name, and saves the combined hidden list.
 * Only switchId 0 does any work, and other values ignore every emission.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaggedCollector(
    val primary: Any, val switchId: Int, val secondary: Any,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (switchId) {
            0 -> {
                val users = value as List<*>
                if (users.isEmpty()) return
                val store = primary as CategoryPreferences
                val source = secondary as PlaylistSource2
                val legacySeen: Set<String>? = store.prefs.getStringSet("adult_seen_" + source.key, null)
                val hiddenByKind = store.hiddenByKind
                val id = source.key
                // The legacy migration runs once, because both old keys are removed and later
                // emissions find no set. Example: hidden {a, b} with seen {b} gives hidden {a}.
                if (legacySeen != null) {
                    store.prefs.edit().remove("adult_seen_$id").remove("adult_noted_$id").apply()
                    val state = hiddenByKind.getValue(source)
                    state.value = state.value - legacySeen
                    store.saveStringSet("hidden_$id", state.value)
                }
                // An item counts only if its name matches the adult pattern and does not match the
                // exclusion pattern, and the hits are kept by id.
                val adultHits = users.filter { u1 ->
                    val name = (u1 as SeriesItem).name
                    CategoryPreferences.ADULT_PATTERN.testFind(name) &&
                        !CategoryPreferences.ADULT_EXCLUSION_PATTERN.testFind(name)
                }
                    .mapTo(HashSet<String>()) { u1 -> (u1 as SeriesItem).id }
                val adultNames = store.adultNamesByKind.getValue(source)
                // Saving only on a change keeps repeated identical emissions from rewriting the
                // set.
                if (adultHits != adultNames.value) {
                    adultNames.value = adultHits
                    store.saveStringSet("adult_$id", adultHits)
                }
                val listKey = source.listType()
                // The in-memory hidden set is left unchanged, and only the saved list gains the
                // adult ids.
                val newHidden = hiddenByKind.getValue(source).value + adultHits
                store.lists.saveList(listKey, newHidden)
            }
        }
    }
}
