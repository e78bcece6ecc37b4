/*
 * Wraps a suspend lookup that asks VodGroupCache for group keys, using only the keys of the given
 * map.
 */
package unnamed

import com.welremex.IptvApp
import kotlin.coroutines.Continuation

class CacheKeyLoader(
    private val app: IptvApp,
) : suspend (Map<*, *>) -> Any? {
    constructor(app: IptvApp, completion: Continuation<Any?>?) : this(app)

    override suspend fun invoke(map: Map<*, *>): Any? {
        return VodGroupCache.findVodGroupKeys(app, map.keys as Collection<String>)
    }
}
