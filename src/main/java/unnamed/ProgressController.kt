/*
 * Holds three springs that start at 0f, loading and refreshing flags, and a settle signal. refresh
 * sets isLoading and awaits scrollState.settle between two empty scoped steps.
 */
package unnamed

class ProgressController(
    var source: OffsetUtils,
    val threshold: Float,
    val isActive: Boolean,
) {
    var maxProgress: Float? = null
    val offsetState = AppUtils.defaultSpring(0f)
    val sizeState = AppUtils.defaultSpring(0f)
    val alphaState = AppUtils.defaultSpring(0f)
    /**
     * reset(null) runs at construction, before any refresh awaits settle.
     */
    val scrollState = SettleSignal(true).apply { reset(null) }
    val isLoading = stateOf(false, DefaultPolicy)
    val isRefreshing = stateOf(false, DefaultPolicy)
    var pendingSource: OffsetUtils? = null

    suspend fun refresh() {
        withScope { prepareRefresh() }
        isLoading.value = true
        scrollState.settle()
        withScope { finishRefresh() }
    }

    private suspend fun prepareRefresh() {}

    private suspend fun finishRefresh() {}
}
