package unnamed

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
        GatewaySession.awaitClose(
            this,
            ActionCallable(owner, 11, observer)
        )
    }
}
