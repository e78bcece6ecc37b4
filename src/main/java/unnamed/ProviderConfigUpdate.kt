/*
 * Saves a provider's connection settings as a suspend step. With a provider, it rewrites that
 * provider's entry in the store's list; with none, it adds a new provider labelled from the
 * config. The edit reads, maps and saves the whole list while holding the store's monitor, so
 * other code that synchronizes on the store cannot run between the read and the save. The step
 * returns Unit for an edit and whatever the store's addProvider returns for a new provider.
 */
package unnamed

import com.welremex.data.provider.SavedProvider
import kotlinx.coroutines.CoroutineScope

class ProviderConfigUpdate(
    private val provider: SavedProvider?,
    private val repository: ProviderViewModel2,
    private val config: ProviderSource
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result: Any?
        if (provider != null) {
            val store = repository.providerStore
            val targetId = provider.id
            val newConfig = config
            synchronized(store) {
                val list = store.providers()
                val mapped = ArrayList<SavedProvider>(CollectionSizing.size(list, 10))

                for (item in list) {
                    mapped.add(
                        if (item.id == targetId) {
                            // Only the matching entry is replaced, and the list order is kept.
                            // Xtream updates change only host and credentials; playlist updates
                            // change only the playlist and guide URLs.
                            when (newConfig) {
                                is XtreamSource -> item.copy(serverUrl = newConfig.serverUrl, username = newConfig.username, password = newConfig.password)
                                is PlaylistSource -> item.copy(m3uUrl = newConfig.playlistUrl, epgUrl = newConfig.epgUrl)
                            }
                        } else item
                    )
                }
                // The list is saved even when no entry matches the id, and then it is saved
                // unchanged.
                store.saveProviders(mapped)
            }
            result = Unit
        } else {
            val store = repository.providerStore
            val newConfig = config
            result = store.addProvider(newConfig, ProviderSource.labelFor(newConfig))
        }
        return result
    }
}
