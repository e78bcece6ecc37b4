/*
 * A suspend step that, when the flag is set, waits two seconds and then clears it; an unset flag
 * is left alone.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlagResetJob(private val flag: androidx.compose.runtime.MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (flag.value) {
            delay(2000L)
            flag.value = false
        }
    }
}
