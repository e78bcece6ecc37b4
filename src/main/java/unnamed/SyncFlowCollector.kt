package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * A flow whose values are sent by [block] from its own coroutine and handed
 * over one by one through a rendezvous channel.
 */
fun <T> channelFlowOf(block: suspend SendChannel<T>.() -> Unit): Flow<T> = flow {
    coroutineScope {
        // Rendezvous channel: each send in block suspends until the loop below takes that item.
        val channel = Channel<T>()
        val producer = launch {
            channel.block()
            // Closing ends the loop below. If block throws, the scope fails and the flow rethrows.
            channel.close()
        }
        for (item in channel) {
            emit(item)
        }
        producer.cancel()
    }
}
