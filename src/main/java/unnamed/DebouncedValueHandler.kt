package unnamed

import kotlin.coroutines.Continuation

/**
 * Runs the search for each debounced query of a ChannelSearchViewModel, in its filter mode: channels
 * and guide programmes for ALL and LIVE (ALL the compact programme search), movies for ALL and VOD,
 * series for ALL and SERIES. A query shorter than 2 characters after trimming clears the results.
 */
class DebouncedValueHandler(private val owner: ChannelSearchViewModel, completion: Continuation<Any?>?) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        val query = (value as String).trim()
        if (query.length < 2) {
            owner.uiState.update(null, SearchUiState())
            return
        }
        owner.uiState.update(null, (owner.uiState.value as SearchUiState).copy(searching = true))
        val scope = owner.filterMode
        val live = scope == SearchScope.ALL || scope == SearchScope.LIVE
        val database = owner.database
        val channels = if (live) database.channelDao().searchChannels(query, CHANNEL_LIMIT) else emptyList()
        val guide = if (live) {
            owner.searchPrograms(scope == SearchScope.ALL, ContentType.LIVE, query, System.currentTimeMillis())
        } else {
            emptyList()
        }
        val movies = if (scope == SearchScope.ALL || scope == SearchScope.VOD) {
            database.vodDao().searchVod(query, MOVIE_LIMIT)
        } else {
            emptyList()
        }
        val series = if (scope == SearchScope.ALL || scope == SearchScope.SERIES) {
            database.seriesDao().searchSeries(query, SERIES_LIMIT)
        } else {
            emptyList()
        }
        owner.uiState.update(null, SearchUiState(channels = channels, guide = guide, movies = movies, series = series, searching = false))
    }

    private companion object {
        const val CHANNEL_LIMIT = 80
        const val MOVIE_LIMIT = 80
        const val SERIES_LIMIT = 80
    }
}
