/*
 * Awaits events without end, reporting true for each one RegexUtil.isReleased rejects.
 */
package unnamed

suspend fun pollingLoop(collector: SnapState, output: (Boolean) -> Unit) {
    var event = collector.awaitEvent(Dispatcher.Initial)
    while (true) {
        output(!RegexUtil.isReleased(event))
        event = collector.awaitEvent(Dispatcher.Initial)
    }
}
