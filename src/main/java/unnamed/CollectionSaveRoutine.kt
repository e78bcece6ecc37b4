package unnamed

import com.welremex.IptvApp
import kotlin.coroutines.Continuation

/**
 * Resolves watched film keys to this TV's film group keys: exactly what findVodGroupKeys yields
 * for the keys.
 */
class CollectionSaveRoutine(private val app: IptvApp, completion: Continuation<Any?>?) : suspend (Map<*, *>) -> Any? {
    override suspend fun invoke(map: Map<*, *>): Any? =
        VodGroupCache.findVodGroupKeys(app, map.keys as Collection<String>)
}
