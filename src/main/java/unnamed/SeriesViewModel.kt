/*
 * Loads one series by uid and merges it with up to five other series that share its group key,
 * fetching each member's episodes concurrently. Episodes with the same season and number are
 * combined into one entry whose sources list every distinct URL, and the result is published to
 * state as a SeriesUiState. Once that is published, a metadata lookup may fill in a missing plot
 * or cover and publish again.
 */
package unnamed

import android.app.Application
import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class SeriesViewModel(app: Application) : BaseViewModel(app, SeriesUiState()) {

    fun mediaType(): ContentKind = ContentKind.SERIES

    suspend fun loadSeries(seriesUid: String) {
            val seriesDao = iptvApp.database.seriesDao()
            // An unknown uid still publishes a state with isLoading false, so the screen stops
            // loading, then returns.
            val entity = seriesDao.getSeries(seriesUid) ?: run {
                state.value = SeriesUiState(isLoading = false)
                return
            }

            // The series itself plus the other series sharing its group key, at most six.
            val groupKey = entity.groupKey
            val siblings = (if (groupKey == null) null else seriesDao.getByGroupKey(groupKey)).orEmpty()
                .filter { it.uid != entity.uid }
            // The entity stays first, so its plot and cover win, and take(6) keeps at most five
            // siblings.
            val members = (listOf(entity) + siblings).take(6)

            // Load the episodes of every member in parallel.
            val lists = coroutineScope {
                members.map { member ->
                    async { member to episodesOf(member) }
                }.awaitAll()
            }

            // Providers — name IDs for display
            val providerNames = iptvApp.getProviders().providers().associate { it.id to it.name }

            // A blank plot or cover counts as missing, so the first non-blank value among members
            // in list order is used instead.
            var series = entity.copy(
                plot = entity.plot?.takeUnless { it.isBlank() }
                    ?: members.firstNotNullOfOrNull { member -> member.plot?.takeUnless { it.isBlank() } },
                cover = entity.cover?.takeUnless { it.isBlank() }
                    ?: members.firstNotNullOfOrNull { member -> member.cover?.takeUnless { it.isBlank() } },
            )

            // With only one member, its list is used as returned: no merging, no sources and no
            // re-sorting.
            val episodes: List<EpisodeEntry> = if (lists.size == 1) {
                lists[0].second
            } else {
                // The same season/number (or url when unnumbered) from several series becomes one episode with several sources.
                val groups = LinkedHashMap<String, MutableList<Pair<SeriesEntity, EpisodeEntry>>>()
                for ((member, memberEpisodes) in lists) {
                    for (episode in memberEpisodes) {
                        // Season 2, number 3 gives the key "2|3". Number 0 or below falls back to
                        // the URL, so unnumbered episodes merge only when their URLs match.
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
                                ReleaseNameNormalizer.buildQualityTags(episode.title).ifEmpty { null },
                            ).joinToString(" \u00b7 ").ifEmpty { "Your provider" }
                            label to episode.url
                        }
                        first = first.copy(sources = sources)
                    }
                    first
                }.sortedWith(compareBy<EpisodeEntry>({ it.season }, { it.number }))
            }

            // Published before the network lookup, so episodes show without waiting for it.
            state.value = SeriesUiState(series = series, episodes = episodes, isLoading = false)

            // Async: fetch series info for missing metadata
            val sourceKey = groupKey ?: return
            if (!series.plot.isNullOrBlank() && !series.cover.isNullOrBlank()) return
            if (!TvMazeSearch.isLookupEnabled(iptvApp)) return
            val repository = iptvApp.repository
            val info = withContext(Dispatchers.IO) {
                ShowMetaLookup(repository, sourceKey, entity.name)()
            } ?: return

            // The current state is copied, so the episodes already published are kept.
            val current = state.value as SeriesUiState
            series = series.copy(
                plot = series.plot?.takeUnless { it.isBlank() } ?: info.plot,
                cover = series.cover?.takeUnless { it.isBlank() } ?: info.cover,
                rating = series.rating?.takeUnless { it.isBlank() || it == "0" } ?: info.rating,
            )
            state.value = current.copy(series = series)
    }

    /** A series' episodes: an Xtream provider's from its get_series_info, a playlist's from the database. */
    private suspend fun episodesOf(member: SeriesEntity): List<EpisodeEntry> {
        val source = iptvApp.getProviders().findProvider(member.providerId)?.toConfig()
        // A provider that can't be found gives a null config, which is not an XtreamSource, so it
        // also reads from the database.
        if (source !is XtreamSource) return iptvApp.database.seriesEpisodeDao().getEpisodes(member.uid)
        // A server that fails leaves this copy without episodes; the other copies still show theirs.
        return try {
            HttpClients.create(source.baseUrl()).seriesEpisodes(source.username, source.password, member.seriesId, member.uid)
        } catch (e: IOException) {
            emptyList()
        } catch (e: JsonDataException) {
            emptyList()
        }
    }
}
