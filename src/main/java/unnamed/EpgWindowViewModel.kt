package unnamed

import android.app.Application
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.room.RoomSQLiteQuery
import com.welremex.IptvApp
import com.welremex.data.db.AppDatabase
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EpgWindowViewModel(app: Application) : AndroidViewModel(app), PlaylistActions {
    /**
     * All three casts require the Application to be an IptvApp; any other Application throws
     * ClassCastException here.
     */
    private val repository: Session2 = (app as IptvApp).repository
    internal val database: AppDatabase = (app as IptvApp).database
    private val settings = (app as IptvApp).categoryPrefs
    private val category = PlaylistSource2.LIVE

    val providerFlow = repository.providerFlow as FlowBuffer
    private val channelsFlow = settings.getCombinedState(category)

    private val clockState = flow {
        // The clock ticks once a minute.
        while (true) {
            emit(System.currentTimeMillis())
            delay(60_000L)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        System.currentTimeMillis()
    )

    // The guide window spans 24 hours starting at the current 30-minute slot.
    private val windowState: MutableState2 = run {
        val t = (clockState.value as Number).toLong()
        // Rounds down to the 30-minute slot, e.g. t = 6_000_000 gives s = 6_000_000 - 600_000 =
        // 5_400_000.
        val s = t - t % 1_800_000L
        CollectionsUtil.mutableState(GuideTimeRange(s, 86_400_000L + s))
    }

    val windowFlow = FlowBuffer(windowState)

    val historyStore = settings.getCategoriesFlow(category)
    private val nowFlow = settings.getHiddenFlow(category)
    private val nextFlow = settings.getPinnedFlow(category)

    @JvmField
    val selectedState: MutableState2 = CollectionsUtil.mutableState(null)
    val selectedFlow = FlowBuffer(selectedState)
    val selectionFlow = selectedState.flatMapLatest { guideChannels(it as String?) }.cachedIn(
        viewModelScope
    )

    val entriesByChannel = SnapshotStateMap<String, List<ProgramEntry>>()
    private val recentChannels = LinkedHashSet<String>()
    private val pendingWindows = LinkedHashMap<String, ChannelEntity>()
    var job: Job? = null

    init {
        DrawInvalidator.selectedCategory = null

        viewModelScope.launch { followClock() }
        viewModelScope.launch { reloadOnGuideChange() }
    }

    private val favoritesState: MutableState2 = CollectionsUtil.mutableState(null)
    val favoritesFlow = FlowBuffer(favoritesState)

    // Drains the queued channels, loads their programs for the current window and caches them.
    suspend fun loadPendingPrograms() {
        // Loops because channels can be queued while this function is suspended in a load; it
        // returns only once the queue is empty.
        while (true) {
            if (pendingWindows.isEmpty()) {
                return
            }
            // The queue is copied and then cleared, so channels queued during the load wait for
            // the next pass.
            val queued = pendingWindows.values.toList()
            pendingWindows.clear()
            val window = windowState.value as GuideTimeRange
            // Channels are grouped by source so that each source gets one batch load.
            val bySource = queued.groupBy { it.guideProviderId() }
            for ((sourceId, channels) in bySource) {
                val epgIds = HashSet<String>()
                for (channel in channels) {
                    val epgId = channel.guideChannelId()
                    if (epgId != null) {
                        epgIds.add(epgId)
                    }
                }
                // If no channel in the group has an epg id, the load is skipped and every channel
                // gets placeholders.
                val entries: List<GuideProgram> = if (epgIds.isEmpty()) {
                    emptyList()
                } else {
                    withContext(WorkerDispatchers.background) { loadEntries(epgIds, sourceId, window) }
                }
                val byEpgId = entries.groupBy { it.epgChannelId }.mapValues { ProgramLists.arrange(it.value) }
                // The window moved while loading; drop the stale result.
                if (window !== windowState.value) {
                    continue
                }
                for (channel in channels) {
                    // The id is removed and then added again, so it moves to the end of the
                    // insertion order. This keeps the set ordered from least to most recently
                    // loaded, which the eviction below relies on.
                    recentChannels.remove(channel.uid)
                    val id = channel.uid
                    recentChannels.add(id)
                    val programs = byEpgId[channel.guideChannelId()]
                    val value: List<ProgramEntry> = if (programs != null) {
                        programs.map { entry ->
                            ProgramEntry(
                                entry.title,
                                entry.startMs,
                                entry.stopMs,
                                TimeFormats.range(entry.startMs, entry.stopMs),
                                entry
                            )
                        }
                    } else {
                        // This covers channels without an epg id and channels with no entries in
                        // this window.
                        window.placeholders as List<ProgramEntry>
                    }
                    entriesByChannel.put(id, value)
                }
            }
            // Keep at most 600 channels cached, evicting the least recently loaded first.
            val iterator = recentChannels.iterator()
            while (recentChannels.size > 600 && iterator.hasNext()) {
                entriesByChannel.remove(iterator.next())
                iterator.remove()
            }
        }
    }

    /**
     * Queues a channel row of the grid for the current window. One job drains the queue; rows
     * queued while it loads wait for its next pass.
     */
    fun requestPrograms(channel: ChannelEntity) {
        pendingWindows[channel.uid] = channel
        if (job?.isActive != true) {
            job = viewModelScope.launch { loadPendingPrograms() }
        }
    }

    /** The programmes of the given guide channels of one provider that overlap the window. */
    private suspend fun loadEntries(epgIds: Set<String>, sourceId: Long, window: GuideTimeRange): List<GuideProgram> {
        val dao = database.programDao()
        val entries = ArrayList<GuideProgram>()
        for (epgId in epgIds) {
            entries.addAll(dao.getProgramsBetween(sourceId, epgId, window.start, window.end))
        }
        return entries
    }

    /**
     * Once the clock is more than two hours past the window's start, the window moves to the
     * current 30-minute slot and the cached rows are dropped.
     */
    private suspend fun followClock() {
        clockState.collect(FlowStepHandler(4, this))
    }

    /** The window and the two caches as the window shift (FlowStepHandler kind 4) names them. */
    internal val window get() = windowState
    internal val rowCache get() = entriesByChannel
    internal val requestCache get() = recentChannels

    /**
     * When the programmes or channels tables change (a guide sync), the window is published again
     * as a new object: loads still running for the old one are dropped and the rows load again.
     */
    private suspend fun reloadOnGuideChange() {
        // The observer is added off the main thread, as Room's table observers are.
        callbackFlow<Any?> { with(ProgramChannelsLoader(this@EpgWindowViewModel)) { load() } }
            .flowOn(WorkerDispatchers.background).collect {
            val window = windowState.value as GuideTimeRange
            windowState.value = GuideTimeRange(window.start, window.end)
        }
    }

    /**
     * The grid's channels, a page at a time: those of the selected category, the favourites
     * ("__favorites__"), or with no selection every channel outside the hidden categories.
     */
    private fun guideChannels(category: String?) = Pager(DEFAULT_RANGE) {
        val query = when (category) {
            null -> RoomSQLiteQuery.acquire(
                "SELECT * FROM channels c WHERE (c.catNorm IS NULL OR NOT EXISTS " +
                    "(SELECT 1 FROM user_lists h WHERE h.list = 'hidden:live' AND h.value = c.catNorm)) " +
                    "ORDER BY c.num, c.name",
                0
            )
            "__favorites__" -> RoomSQLiteQuery.acquire(
                "SELECT * FROM channels c WHERE EXISTS " +
                    "(SELECT 1 FROM user_lists f WHERE f.list = 'fav' AND f.value = c.uid) ORDER BY c.num, c.name",
                0
            )
            else -> RoomSQLiteQuery.acquire("SELECT * FROM channels c WHERE c.catNorm = ? ORDER BY c.num, c.name", 1)
                .apply { bindString(1, category) }
        }
        ChannelCursorMapper(query, database, arrayOf("channels", "user_lists"), 0)
    }.flow

    override fun addProvider(normName: String) {
        settings.togglePinned(category, normName)
    }

    override fun getEnabledProviders() = nowFlow

    override fun getProvidersFlow() = channelsFlow

    override fun getProviders() = nextFlow

    override fun clearChannels() {
        settings.clearHidden(category)
    }

    override fun removeFavorites(normNames: Collection<String>) {
        settings.updateHidden(category, normNames, true)
        // When the selected name is among those being hidden, the selection is cleared.
        if (normNames.contains(selectedState.value)) {
            selectedState.value = null
            DrawInvalidator.selectedCategory = null
        }
    }

    override fun updateList(list: List<String>) {
        // The same hidden setting is updated here, but with false instead of true.
        settings.updateHidden(category, list, false)
    }

    companion object {
        val DEFAULT_RANGE = PagingConfig(pageSize = 40, initialLoadSize = 120)
    }
}
