package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A screen's category choices of one content kind: hidden and pinned categories. */
interface PlaylistActions {
    /** Pins the category, or unpins it when pinned. */
    fun addProvider(normName: String)

    /** The hidden categories. */
    fun getEnabledProviders(): StateFlow<Set<String>>

    /** The categories in their sections (pinned, labelled, remaining, Other). */
    fun getProvidersFlow(): Flow<*>

    /** The pinned categories. */
    fun getProviders(): StateFlow<Set<String>>

    /** Shows every hidden category again. */
    fun clearChannels()

    fun removeFavorites(normNames: Collection<String>)

    fun updateList(list: List<String>)
}
