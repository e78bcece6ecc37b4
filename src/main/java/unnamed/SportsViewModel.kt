package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welremex.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The sports hub's games: the sports board's tiles (events found on the channels and in the guide,
 * SportsBoardBuilder) merged with the scores endpoint's schedule (ScheduleSource, FightListBuilder);
 * null until first loaded. The favourite teams are the sports prefs' (ProviderRegistry).
 */
class SportsViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val favourites: ProviderRegistry = ProviderRegistry.get(application)

    /** The favourites as the hub's toggle reaches them. */
    @JvmField
    val toggler: ProviderRegistry = favourites

    private val tiles = MutableStateFlow<List<TileRow>?>(null)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val games: StateFlow<List<TileRow>?> =
        combine(tiles, ScheduleSource.scope, FightListBuilder(3, 1, null) as suspend (Any?, Any?) -> Any?)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null) as StateFlow<List<TileRow>?>

    private var loading: Job? = null

    /** Reads the board and the schedule again, unless a read is under way. */
    fun refresh() {
        if (loading?.isActive == true) return
        loading = viewModelScope.launch {
            val now = System.currentTimeMillis()
            if (DebugFlags.debugEnabled) {
                val override = AppSettings.getString(getApplication<Application>(), "scores-url")
                if (override != null) ScheduleSource.scoresUrl = override
            }
            runCatching { ChannelInfoFetch(now) }
            val database = AppDatabase.cache.getDatabase(getApplication<Application>())
            tiles.value = withContext(Dispatchers.IO) {
                // With the export-names marker, the board's inputs and tiles are exported for study.
                runCatching { SportsBoardBuilder(database, now).build() }.getOrNull()
                    ?.also { exportTvData(getApplication(), database, now, it) }
            } ?: tiles.value ?: emptyList()
        }
    }
}
