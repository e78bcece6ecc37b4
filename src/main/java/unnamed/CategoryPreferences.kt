/*
 * Keeps per-kind sets of hidden, pinned and adult category names in SharedPreferences, mirrors
 * each set in a MutableStateFlow, and merges them with the repository's category rows into ordered
 * sections. Every change writes the flow value first and then saves it under a key built from a
 * prefix ("hidden_", "pinned_", "adult_") and the kind's key. For VOD and SERIES, a collector
 * started at construction rebuilds the adult set from category names. Changes to hidden names, and
 * syncLists, pass hidden plus adult names to lists.saveList on io. Hiding a name also unpins it.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import kotlin.text.Regex
// Here PlaylistSource names the content kind, not the playlist provider source.
import unnamed.PlaylistSource2 as PlaylistSource
import unnamed.ReleaseNameNormalizer.normalizeTitle

class CategoryPreferences(
    context: Context,
    @JvmField val lists: HttpRequest,
    private val categories: CategoryRepository,
    @JvmField val io: CoroutineScope,
) {
    @JvmField val prefs = context.getSharedPreferences("welremex_categories", Context.MODE_PRIVATE)

    /**
     * This must stay below prefs, because property initializers run in order and loadStringSet
     * reads prefs.
     */
    @JvmField val hiddenByKind = PlaylistSource.entries.associateWith {
        MutableStateFlow<Set<String>>(loadStringSet("hidden_${it.key}"))
    }
    @JvmField val pinnedByKind = PlaylistSource.entries.associateWith {
        MutableStateFlow<Set<String>>(loadStringSet("pinned_${it.key}"))
    }

    /**
     * These are read-only views for getHiddenFlow and getPinnedFlow, so callers cannot write the
     * sets directly.
     */
    private val hiddenFlows = hiddenByKind.mapValues { (_, state) -> state.asStateFlow() }

    private val pinnedFlows = pinnedByKind.mapValues { (_, state) -> state.asStateFlow() }

    /**
     * Rows are sorted by sortOrder, and the shared state starts as an empty list. Upstream
     * collection stops 30 s after the last subscriber leaves.
     */
    private val categoriesByKind = PlaylistSource.entries.associateWith { kind ->
        categories.observeByKind(kind.key)
            .map { rows -> rows.sortedBy { it.sortOrder } }
            .flowOn(Dispatchers.IO)
            .stateIn(io, SharingStarted.WhileSubscribed(30_000L), emptyList())
    }

    /**
     * Adult sets are read as stored, without the normalizeTitle pass that loadStringSet applies to
     * hidden and pinned names.
     */
    @JvmField val adultNamesByKind = PlaylistSource.entries.associateWith {
        MutableStateFlow<Set<String>>(
            prefs.getStringSet("adult_${it.key}", emptySet())?.toSet() ?: emptySet()
        )
    }

    init {
        // Movies and series get their adult groups detected by name
        for (kind in listOf(PlaylistSource.VOD, PlaylistSource.SERIES)) {
            io.launch {
                // This collection runs for as long as io is active. The initial empty list is
                // skipped so the saved adult set is kept until the database emits.
                var skipInitial = true
                getCategoriesFlow(kind).collect { rows ->
                    if (skipInitial.also { skipInitial = false } && rows.isEmpty()) return@collect
                    // "Adults 18+" matches ADULT_PATTERN. "Adult Swim" also matches it but is
                    // dropped by ADULT_EXCLUSION_PATTERN. "Adulting" does not match, because a
                    // letter follows "Adult".
                    val adult = rows.filter { row ->
                        row.name.contains(ADULT_PATTERN) && !row.name.contains(ADULT_EXCLUSION_PATTERN)
                    }.mapTo(HashSet<String>()) { it.normName }
                    val state = adultNamesByKind.getValue(kind)
                    // Preferences are written only when the derived set differs from the current
                    // one.
                    if (adult != state.value) {
                        state.value = adult
                        saveStringSet("adult_${kind.key}", adult)
                    }
                }
            }
        }
    }

    fun adultNames(kind: PlaylistSource): Set<String> = adultNamesByKind.getValue(kind).value

    /** The content kind whose categories the settings page lists (ActionCallable kind 8 picks it). */
    @JvmField val selectedSource = MutableStateFlow(PlaylistSource.LIVE)

    fun selectSource(kind: PlaylistSource) {
        selectedSource.value = kind
    }

    /**
     * Emits a list of up to four non-empty sections in this order: pinned, labelled, remaining,
     * and "Other". Any change to the rows or to the hidden, pinned or adult sets triggers a new
     * emission.
     */
    fun getCombinedState(kind: PlaylistSource): Flow<*> {
        val categoriesFlow = getCategoriesFlow(kind)
        val hiddenFlow = hiddenByKind.getValue(kind)
        val pinnedFlow = pinnedByKind.getValue(kind)
        val adultFlow = adultNamesByKind.getValue(kind)

        return combine(categoriesFlow, hiddenFlow, pinnedFlow, adultFlow) { categories, hidden, pinned, adultNames ->
            val groupsLookup = LinkedHashMap<String, PlaylistContent>(categories.size)
            categories.forEach { category ->
                val key = category.normName
                groupsLookup[key] = PlaylistContent(
                    displayName = category.name,
                    normName = key,
                    isPinned = if (key in pinned) 1 else 0,
                    isHidden = if (key in hidden) 1 else 0,
                    isAdult = if (key in adultNames) 1 else 0
                )
            }

            val pinnedSet = LinkedHashSet<PlaylistContent>()
            val serviceSet = LinkedHashSet<PlaylistContent>()
            val othersSet = LinkedHashSet<PlaylistContent>()

            // 1. Groups whose name starts with a label such as "UK |" or "[DE]"
            for (group in categories) {
                val name = group.name
                val normalizedName = group.normName

                // "UK | Sports" and "[DE] Movies" both match LABEL_PATTERN, which needs a
                // 2–14-letter word, a separator and then a non-space character. Pinned groups are
                // left out here because they belong to the pinned section.
                if (name.contains(LABEL_PATTERN) && normalizedName != OTHER_CATEGORY) {
                    val m = groupsLookup[normalizedName]
                    if (m != null && m.isPinned == 0) {
                        serviceSet.add(m)
                    }
                }
            }

            // 2. Pinned, in the order they were pinned
            for (p in pinned) {
                val m = groupsLookup[p]
                if (m != null && m.isHidden == 0) {
                    pinnedSet.add(m)
                }
            }

            // 3. "Other"
            val otherGroup = groupsLookup[OTHER_CATEGORY]
            // "Other" always goes last, and only when it is not hidden.
            if (otherGroup != null && otherGroup.isHidden == 0) {
                othersSet.add(otherGroup)
            }

            // 4. The remaining
            val consumed = pinnedSet + serviceSet + othersSet
            val remaining = groupsLookup.values.filter { it !in consumed && it.normName != OTHER_CATEGORY }

            // Empty sections are dropped, so a section's index in the list is not fixed.
            listOf(pinnedSet.toList(), serviceSet.toList(), remaining, othersSet.toList())
                .filter { it.isNotEmpty() }
        }.flowOn(Dispatchers.IO)
    }

    fun getHiddenFlow(kind: PlaylistSource): StateFlow<Set<String>> = hiddenFlows.getValue(kind)

    fun getCategoriesFlow(kind: PlaylistSource) = categoriesByKind.getValue(kind)

    fun getPinnedFlow(kind: PlaylistSource): StateFlow<Set<String>> = pinnedFlows.getValue(kind)

    /**
     * The launched block reads the flows when it runs, not when it is launched, so it sends
     * whatever values they hold at that moment.
     */
    fun updateHidden(kind: PlaylistSource, normNames: Collection<String>, hide: Boolean) {
        val state = hiddenByKind.getValue(kind)
        val normSet = normNames.toSet()
        state.value = if (hide) state.value + normSet else state.value - normSet
        saveStringSet("hidden_${kind.key}", state.value)
        io.launch {
            lists.saveList(
                kind.listType(),
                hiddenByKind.getValue(kind).value + adultNamesByKind.getValue(kind).value,
            )
        }
        // A hidden name cannot stay pinned. Pinned names that are being hidden are removed, and
        // the pinned set is saved only if any were present.
        if (hide) {
            val pinnedState = pinnedByKind.getValue(kind)
            if (pinnedState.value.any { it in normSet }) {
                pinnedState.value = pinnedState.value - normSet
                saveStringSet("pinned_${kind.key}", pinnedState.value)
            }
        }
    }

    /**
     * When pinning, hidden names are subtracted, so hiding always wins. For example, pinning
     * {"a","b"} while "b" is hidden adds only "a". Preferences are written only when the set
     * changes.
     */
    fun updatePinned(kind: PlaylistSource, normNames: Collection<String>, pin: Boolean) {
        val state = pinnedByKind.getValue(kind)
        val newValue = if (pin) {
            (state.value + normNames) - hiddenByKind.getValue(kind).value
        } else {
            state.value - normNames.toSet()
        }
        if (newValue != state.value) {
            state.value = newValue
            saveStringSet("pinned_${kind.key}", newValue)
        }
    }

    /**
     * Flips a single name: it is removed if pinned and added otherwise, then saved.
     */
    fun togglePinned(kind: PlaylistSource, normName: String) {
        val state = pinnedByKind.getValue(kind)
        state.value = if (normName in state.value) state.value - normName else state.value + normName
        saveStringSet("pinned_${kind.key}", state.value)
    }

    /**
     * Pinned names are left as they are. The list sent afterwards still carries the adult names.
     */
    fun clearHidden(kind: PlaylistSource) {
        hiddenByKind.getValue(kind).value = emptySet()
        saveStringSet("hidden_${kind.key}", emptySet())
        io.launch {
            lists.saveList(
                kind.listType(),
                hiddenByKind.getValue(kind).value + adultNamesByKind.getValue(kind).value,
            )
        }
    }

    /** Hands every kind's hidden and adult names to the lists repository, on io. */
    fun syncCategoryListsToServer() {
        io.launch { syncLists() }
    }

    /**
     * Calls saveList once per kind, in entry order. Each call is awaited before the next one
     * starts.
     */
    suspend fun syncLists() {
        PlaylistSource.entries.forEach {
            lists.saveList(
                it.listType(),
                (hiddenByKind.getValue(it).value + adultNamesByKind.getValue(it).value),
            )
        }
    }

    /**
     * Arrays are sorted so that the same sets always give the same text, which is indented by 2.
     * Adult sets are not included.
     */
    fun toJson(): String = JSONObject().apply {
        put("version", 1)
        PlaylistSource.entries.forEach { kind ->
            put("hidden_${kind.key}", JSONArray(hiddenByKind.getValue(kind).value.sorted()))
            put("pinned_${kind.key}", JSONArray(pinnedByKind.getValue(kind).value.sorted()))
        }
    }.toString(2)

    /**
     * A copy of the set is stored.
     */
    fun saveStringSet(key: String, set: Set<String>) {
        prefs.edit().putStringSet(key, set.toSet()).apply()
    }

    /**
     * Stored names are passed through normalizeTitle. If that changes any of them, the normalized
     * set is written back, so later reads find it already normalized.
     */
    private fun loadStringSet(key: String): HashSet<String> {
        val raw = prefs.getStringSet(key, emptySet())?.toSet() ?: emptySet()
        val normalized = raw.mapTo(HashSet<String>()) { normalizeTitle(it) }
        if (normalized != raw) {
            saveStringSet(key, normalized)
        }
        return normalized
    }

    companion object {
        @JvmField
        val LABEL_PATTERN =
            Regex("^\\s*[|\\[(]?\\s*([\\p{L}]{2,14}(?:\\s[\\p{L}]{2,14})?)\\s*[|\\]):\\-–]+\\s*\\S")

        @JvmField
        val OTHER_CATEGORY = normalizeTitle("Other")
        val ADULT_PATTERN = Regex("(?i)(?<![a-z])(?:xxx|adults?|18\\s?\\+|\\+\\s?18|porn\\w*|erotic\\w*)(?![a-z])")
        val ADULT_EXCLUSION_PATTERN = Regex("(?i)adult\\s+swim|young\\s+adults?|adult\\s+animation")

        /**
         * A missing or non-array key gives an empty set. Names that normalize to the same value
         * collapse into one.
         */
        fun parseStringArray(obj: JSONObject, key: String): Set<String> =
            obj.optJSONArray(key)?.let { arr ->
                (0 until arr.length()).map { normalizeTitle(arr.getString(it)) }.toSet()
            } ?: emptySet()
    }
}
