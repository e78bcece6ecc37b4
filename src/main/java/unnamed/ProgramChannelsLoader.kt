package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/// Watches the programs and channels tables for invalidation until the producer closes.
class ProgramChannelsLoader(private val owner: EpgWindowViewModel) {
    suspend fun FlowProducer.load() {
        val observer =
            TableInvalidationObserver(
                this,
                arrayOf<String>("programs", "channels")
            )
        // The observer is registered before suspending, so changes to either table made while
        // waiting are seen.
        owner.database.invalidationTracker.addObserver(observer)
        awaitClose {
            owner.database.invalidationTracker.removeObserver(observer)
        }
    }
}

/** The producer the guide's table watch sends to (kotlinx.coroutines' ProducerScope). */
typealias FlowProducer = ProducerScope<Any?>
