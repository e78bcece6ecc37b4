/*
 * Checks a provider source before it is used. Xtream credentials are sent to the server's
 * authenticate call, while a playlist source only has to open and close without throwing. Errors
 * become a Failure carrying the exception message or a fallback text.
 */
package unnamed

import unnamed.ValidationResult.Failure
import unnamed.ValidationResult.Success
import kotlin.coroutines.cancellation.CancellationException

class XtreamLoginValidator(
    val source: ProviderSource,
    val playlistStore: Session2,
) {
    suspend fun validate(): Any =
        when (val src = source) {
            is XtreamSource -> {
                val auth =
                    try {
                        val api = HttpClients.create(src.baseUrl())
                        api.authenticate(src.username, src.password)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        return Failure(e.message ?: "Could not reach the service.")
                    }
                val info =
                    auth.userInfo ?: return Failure("No account info returned — check the server URL.")
                // A null status with auth 1 passes, because the nullable equals yields false.
                if (info.auth == 1 && !info.status.equals("Expired", true)) Success
                else Failure("Login rejected (status: ${info.status ?: "unknown"}).")
            }
            is PlaylistSource ->
                try {
                    playlistStore.open(src.playlistUrl).close()
                    Success
                } catch (e: Throwable) {
                    Failure(e.message ?: "Could not load playlist")
                }
        }
}
