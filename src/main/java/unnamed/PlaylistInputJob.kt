/*
 * Forwards each playlist input to the timeline store by running a PlaylistStoreJob on its
 * executor.
 */
package unnamed

class PlaylistInputJob(
    private val timeline: PlaylistHost,
) : suspend (PlaylistInput) -> Unit {
    override suspend fun invoke(value: PlaylistInput) {
        val store = timeline.store
        store.executor.run(0, PlaylistStoreJob(store, value, null, 1))
    }
}
