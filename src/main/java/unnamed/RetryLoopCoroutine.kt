/*
 * Scrolls to two items before the selection, waits up to 2000 ms for the selected item to show,
 * then retries focus for at most twelve 50 ms ticks. It stops early once stopped is true.
 */
package unnamed

import kotlin.math.max
import kotlinx.coroutines.delay

internal suspend fun retryLoop(
    items: List<Any?>,
    focusOwner: androidx.compose.foundation.lazy.LazyListState,
    selectedIndex: Int,
    scroller: androidx.compose.ui.focus.FocusRequester,
    stopped: androidx.compose.runtime.State<Boolean>,
    isSelected: androidx.compose.runtime.State<Boolean>,
) {
    if (items.isEmpty()) return
    // max keeps the target at 0 when selectedIndex is 0 or 1.
    focusOwner.scrollTo(max(0, selectedIndex - 2))
    if (!focusOwner.awaitItemShown(selectedIndex, 2000L)) return
    scroller.awaitAttached()
    repeat(12) {
        delay(50)
        if (stopped.value) return
        if (!isSelected.value) {
            // runCatching keeps a failed request from ending the retries.
            runCatching { scroller.request() }
        }
    }
}
