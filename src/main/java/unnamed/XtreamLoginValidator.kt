package unnamed

class XtreamLoginValidator(
    val source: ProviderSource,
    val playlistStore: Handle,
) {
    /**
     * Returns Success or a Failure carrying a user-facing message. Network and playlist errors
     * become Failure instead of propagating.
     */
    suspend fun validate(): Any =
        when (val src = source) {
            is XtreamSource -> {
                val auth =
                    try {
                        val api = HttpClients.create(src.serverUrl())
                        api.authenticate(src.username, src.password)
                    } catch (e: Throwable) {
                        return Failure(e.message ?: "Could not reach the service.")
                    }
                val info =
                    auth.userInfo ?: return Failure("No account info returned — check the server URL.")
                // Login is accepted only when auth is 1 and status is not "Expired", ignoring
                // case. A null status passes.
                if (info.auth == 1 && !info.status.equals("Expired", true)) Success
                else Failure("Login rejected (status: ${info.status ?: "unknown"}).")
            }
            is PlaylistSource ->
                try {
                    // The playlist is opened only to prove it loads, then closed at once.
                    playlistStore.open(src.url).close()
                    Success
                } catch (e: Throwable) {
                    Failure(e.message ?: "Could not load playlist")
                }
        }
}
