/*
 * Returns at once while idle or loading; otherwise suspends collecting the flow through
 * DrawInvalidator.
 */
package unnamed

private suspend fun awaitReady(flow: FlowSource, stateHolder: MutableState<PlaybackState>) {
    when (stateHolder.value) {
        StateIdle, StateLoading -> {}
        else -> {
            DrawInvalidator.awaitCollect(flow)
        }
    }
}
