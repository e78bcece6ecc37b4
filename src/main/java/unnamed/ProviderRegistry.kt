package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The favourite sports teams (their ids), kept in the "welremex_sports" prefs; one per process. */
class ProviderRegistry private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("welremex_sports", 0)

    @JvmField
    val teams = MutableStateFlow<Set<String>>(prefs.getStringSet("teams", null)?.toSet() ?: emptySet())

    private val teamList = MutableStateFlow<List<String>>(teams.value.toList())

    /** The favourite teams as the sports hub reads them (league:code ids, a list). */
    @JvmField
    val teamIds: StateFlow<List<String>> = teamList

    @Synchronized
    fun setTeams(ids: Set<String>) {
        teams.value = ids
        teamList.value = ids.toList()
        prefs.edit().putStringSet("teams", ids).apply()
    }

    /** Adds the team to the favourites, or removes it when it is one. */
    @Synchronized
    fun toggle(id: String) {
        val current = LinkedHashSet(teams.value)
        if (!current.remove(id)) current.add(id)
        setTeams(current)
    }

    companion object {
        @Volatile
        private var instance: ProviderRegistry? = null

        fun get(context: Context): ProviderRegistry =
            instance ?: synchronized(this) { instance ?: ProviderRegistry(context).also { instance = it } }
    }
}
