package unnamed

class DelayedAction(private val owner: ChannelSearchViewModel) {

    suspend fun run() {
        // Values from owner.database reach the handler through a 250 ms debounce.
        val debounced = ErrorUtils.debounce(owner.database, 250L)
        ErrorUtils.collectWith(debounced, DebouncedValueHandler(owner, null))
    }
}
