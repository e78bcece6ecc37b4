/*
 * Starts collecting a page event source inside a producer scope. It marks the source as collected,
 * then launches a snapshot job and a producer and a consumer job that share one rendezvous
 * channel. It waits for the initial load and starts a refresh only if the refresh status is idle.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class PagerCollector(
    private val pager: PageEventSource,
) : suspend (EventProducerScope) -> Unit {
    override suspend fun invoke(scope: EventProducerScope) {
        // compareAndSet lets only the first collector through, so a second collection fails this
        // check.
        check(pager.collected.compareAndSet(false, true)) {
            "Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?"
        }
        scope.launch(block = SnapshotScopeJob(pager, scope, null))
        val channel = Channel<Any?>(Channel.RENDEZVOUS)
        scope.launch(block = ChannelProducerJob(channel, null, pager))
        scope.launch(block = ChannelConsumerJob(channel, null, pager))
        pager.awaitInitialLoad()
        val holder = pager.stateHolder
        val refreshStatus = holder.lock.withLock {
            holder.state.loadStatuses.get(LoadKind.REFRESH)
        }
        // Only starts loading when the refresh status is idle.
        if (refreshStatus is IdleLoadStatus) {
            PageEventSource.startRefresh(pager, scope)
        }
    }
}
