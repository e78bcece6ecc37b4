package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.welremex.IptvApp
import com.welremex.data.db.AppDatabase
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EpgWindowViewModel(app: Application) : AppViewModel(app), PlaylistActions {
    /**
     * All three casts require the Application to be an IptvApp; any other Application throws
     * ClassCastException here.
     */
    private val repository: Buffer2 = (app as IptvApp).repository
    private val database: AppDatabase = (app as IptvApp).database
    private val settings = (app as IptvApp).categoryPrefs
    private val category = ProviderStore.LIVE

    val providerFlow = repository.providerFlow as FlowBuffer
    private val channelsFlow = settings.getCombinedState(category)

    private val clockState = FlowOps.stateIn(
        LambdaFlow(3, ChannelQueries(2, null)),
        viewModelScope,
        StartStrategy,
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

    private val selectedState: MutableState2 = CollectionsUtil.mutableState(null)
    val selectedFlow = FlowBuffer(selectedState)
    val selectionFlow = DrawInvalidator.stateFlow(
        FlowOps.latest(selectedState, SelectionTransform(null, this, 6)),
        viewModelScope
    )

    private val entriesByChannel = StateMap<String, List<GuideProgram>>()
    private val recentChannels = LinkedHashSet<String>()
    private val pendingWindows = LinkedHashMap<String, ChannelItem>()
    var job: JobHandle? = null

    init {
        DrawInvalidator.pending = null

        viewModelScope.launch(block = ProcessItemCoroutine(this, null))
        viewModelScope.launch(block = StartupLoadCoroutine(this, null))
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
            val bySource = queued.groupBy { it.sourceId() }
            for ((sourceId, channels) in bySource) {
                val epgIds = HashSet<String>()
                for (channel in channels) {
                    val epgId = channel.epgId()
                    if (epgId != null) {
                        epgIds.add(epgId)
                    }
                }
                // If no channel in the group has an epg id, the load is skipped and every channel
                // gets placeholders.
                val entries: List<EpgEntry> = if (epgIds.isEmpty()) {
                    emptyList()
                } else {
                    withContext(WorkerDispatchers.background, ProgramBatchLoad(epgIds, this, sourceId, window, null))
                }
                val byEpgId = entries.groupBy { it.channelKey }.mapValues { ProgramLists.arrange(it.value) }
                // The window moved while loading; drop the stale result.
                if (window !== windowState.value) {
                    return
                }
                for (channel in channels) {
                    // The id is removed and then added again, so it moves to the end of the
                    // insertion order. This keeps the set ordered from least to most recently
                    // loaded, which the eviction below relies on.
                    recentChannels.remove(channel.id)
                    val id = channel.id
                    recentChannels.add(id)
                    val programs = byEpgId[channel.epgId()]
                    val value: List<GuideProgram> = if (programs != null) {
                        programs.map { entry ->
                            GuideProgram(
                                entry.title,
                                entry.start,
                                entry.stop,
                                ProgramTimeFormat.formatSpan(entry.start, entry.stop),
                                entry
                            )
                        }
                    } else {
                        // This covers channels without an epg id and channels with no entries in
                        // this window.
                        window.placeholders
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
            DrawInvalidator.pending = null
        }
    }

    override fun updateList(list: List<String>) {
        // The same hidden setting is updated here, but with false instead of true.
        settings.updateHidden(category, list, false)
    }

    companion object {
        val DEFAULT_RANGE = IntBounds(40, 120)
    }
}
