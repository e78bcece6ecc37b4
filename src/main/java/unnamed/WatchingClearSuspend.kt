/*
 * After a 15 s wait, clears the job, the queue and the pace-watching file, unless logging is
 * paused or something is still watched.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.clearWatchingWhenIdle() {
    delay(15000)
    // The check and the clearing share the lock, so watching cannot change between them.
    synchronized(LogUtil.lock) {
        if (LogUtil.paused || LogUtil.watching.isNotEmpty()) {
            return
        }
        LogUtil.job?.cancel()
        LogUtil.job = null
        LogUtil.queue = null
        // Any failure locating or deleting the file is swallowed.
        runCatching {
            LogUtil.fileLocation("pace-watching")?.delete()
        }
    }
}
