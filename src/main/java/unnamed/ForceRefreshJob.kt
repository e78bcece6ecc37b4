package unnamed

/** Runs the host's reload with the flag cleared. */
class ForceRefreshJob(private val host: StateHost) {
    suspend operator fun invoke() {
        StateHost.reload(host, false)
    }
}
