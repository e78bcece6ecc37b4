/*
 * Takes the counter's next index and stops if it is negative. Otherwise it animates the page
 * scroll to that index and emits a RetryState update.
 */
package unnamed

import androidx.compose.runtime.MutableState

private suspend fun playlistRetryRoutine(
    counter: Counter,
    source: FlowSource,
    focus: FocusOwner,
    steps: Int,
    state: MutableState<Int?>,
    retries: Counter,
) {
    val w = counter.nextIndex()
    if (w < 0) return
    GuideComposables.animatePageScroll(focus, steps, w)
    val retryState = RetryState(w, state, retries)
    DrawInvalidator.emitUpdate(source, 40, 16L, retryState)
}
