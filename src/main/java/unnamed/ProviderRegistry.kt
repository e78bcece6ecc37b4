package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** The favourite sports teams (their ids), kept in the "welremex_sports" prefs; one per process. */
class ProviderRegistry private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("welremex_sports", 0)

    @JvmField
    val teams = MutableStateFlow<Set<String>>(prefs.getStringSet("teams", null)?.toSet() ?: emptySet())

    @Synchronized
    fun setTeams(ids: Set<String>) {
        teams.value = ids
        prefs.edit().putStringSet("teams", ids).apply()
    }

    companion object {
        @Volatile
        private var instance: ProviderRegistry? = null

        fun get(context: Context): ProviderRegistry =
            instance ?: synchronized(this) { instance ?: ProviderRegistry(context).also { instance = it } }
    }
}
