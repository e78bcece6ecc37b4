package unnamed

/** Runs the host's reload with the flag cleared. */
class ForceRefreshJob(private val host: ChannelViewModel) {
    suspend operator fun invoke() {
        host.apply(false)
    }
}
