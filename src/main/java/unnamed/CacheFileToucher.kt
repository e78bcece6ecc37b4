/*
 * Until the scope is cancelled, every ten seconds this creates the file from LogUtil.fileLocation
 * if it is absent and sets its modified time to now; a null location or a failing pass is skipped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class CacheFileToucher(private val path: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            runCatching {
                LogUtil.fileLocation(path)?.let { f ->
                    if (!f.exists()) f.createNewFile()
                    f.setLastModified(System.currentTimeMillis())
                }
            }
            delay(10_000L)
        }
    }
}
