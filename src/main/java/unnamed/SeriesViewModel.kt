package unnamed

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class SeriesViewModel(app: Application) : BaseViewModel(app, UiState()) {

    fun mediaType(): MediaType = MediaType.SERIES

    override suspend fun loadSeries(seriesUid: String) {
            val seriesDao = iptvApp.database.seriesDao()
            val entity = seriesDao.getSeries(seriesUid) ?: run {
                state.value = UiState(isLoading = false)
                return
            }

            // The series itself plus the other series sharing its group key, at most six.
            val groupKey = entity.groupKey
            // A null group key means no siblings. The series itself is filtered out so it appears
            // only once, at the front.
            val siblings = (if (groupKey == null) null else seriesDao.getByGroupKey(groupKey)).orEmpty()
                .filter { it.uid != entity.uid }
            // The series is always kept, since it comes first before the cap of six.
            val members = (listOf(entity) + siblings).take(6)

            // Load the episodes of every member in parallel.
            val lists = coroutineScope {
                members.map { member ->
                    async { member to iptvApp.database.seriesEpisodeDao().getEpisodes(member.uid) }
                }.awaitAll()
            }

            // Providers — name IDs for display
            val providerNames = iptvApp.savedProviders().all().associate { it.id to it.name }

            // Blank metadata or icon is taken from the first member that has one, checking the
            // series itself first.
            var series = entity.copy(
                metadata = entity.metadata?.takeUnless { it.isBlank() }
                    ?: members.firstNotNullOfOrNull { member -> member.metadata?.takeUnless { it.isBlank() } },
                icon = entity.icon?.takeUnless { it.isBlank() }
                    ?: members.firstNotNullOfOrNull { member -> member.icon?.takeUnless { it.isBlank() } },
            )

            // With a single member, episodes are used as loaded, without merging or sorting.
            val episodes: List<Episode> = if (lists.size == 1) {
                lists[0].second
            } else {
                // The same season/number (or url when unnumbered) from several series becomes one episode with several sources.
                val groups = LinkedHashMap<String, MutableList<Pair<SeriesEntity, Episode>>>()
                for ((member, memberEpisodes) in lists) {
                    for (episode in memberEpisodes) {
                        // Episodes with number 0 or below merge only when their urls match.
                        val key = if (episode.number > 0) "${episode.season}|${episode.number}" else "u|${episode.url}"
                        groups.getOrPut(key) { ArrayList(2) }.add(member to episode)
                    }
                }
                groups.values.map { group ->
                    val candidates = group.distinctBy { it.second.url }.sortedBy { it.first.providerId }
                    var first = candidates[0].second
                    if (candidates.size != 1) {
                        val sources = candidates.map { (member, episode) ->
                            val label = listOfNotNull(
                                providerNames[member.providerId],
                                TitleLabels.labelFor(episode.title).ifEmpty { null },
                            ).joinToString(" \u00b7 ").ifEmpty { "Your provider" }
                            label to episode.url
                        }
                        first = first.copy(sources = sources)
                    }
                    first
                }.sortedWith(compareBy<Episode>({ it.season }, { it.number }))
            }

            // Local data is published before the network fetch below.
            state.value = UiState(series = series, episodes = episodes, isLoading = false)

            // Async: fetch series info for missing metadata
            val sourceKey = groupKey ?: return
            // The fetch runs only when metadata or icon is still missing.
            if (!series.metadata.isNullOrBlank() && !series.icon.isNullOrBlank()) return
            if (!TvMazeSearch.isLookupEnabled(iptvApp)) return
            val repository = iptvApp.getRepository()
            val info = withContext(Dispatchers.IO) {
                repository.fetchSeriesInfo(sourceKey, entity.seriesId)
            } ?: return

            val current = state.value
            // A rating of "0" counts as missing. Only fields still blank take the fetched values.
            series = series.copy(
                metadata = series.metadata?.takeUnless { it.isBlank() } ?: info.metadata,
                icon = series.icon?.takeUnless { it.isBlank() } ?: info.icon,
                rating = series.rating?.takeUnless { it.isBlank() || it == "0" } ?: info.rating,
            )
            state.value = current.copy(series = series)
    }
}
