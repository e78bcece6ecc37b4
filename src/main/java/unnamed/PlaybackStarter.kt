/*
 * Starts the host session at the given millisecond position in a new coroutine of the caller's
 * scope, returning that coroutine's Job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun PlaybackHost.startPlaybackAt(scope: CoroutineScope, positionMs: Long): Job =
    scope.launch {
        session.start(positionMs)
    }
