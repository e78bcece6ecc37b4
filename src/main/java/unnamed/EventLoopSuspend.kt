/*
 * Builds an EventLoop from this scope, handler, state and sink and hands it to zg0.B; the Nothing
 * return type means it never returns normally.
 */
package unnamed

internal suspend fun EventScope.runEventLoop(
    handler: EventHandler,
    state: EventState,
    sink: EventSink,
): Nothing {
    zg0.B(EventLoop(this, handler, state, sink, null))
}
