/*
 * Returns a user-facing error message when AppState.awaitAccount yields no account; otherwise
 * returns whatever sendHandoff produces for the stored request body and media type.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.Envelope as MJ

class ConnectionCheckCoroutine(
    private val requestBody: ByteArray,
    private val mediaType: MJ
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val account = AppState.awaitAccount()
        if (account == null) {
            return "Couldn\u2019t reach service.example. Check the internet connection and try again."
        }
        return account.sendHandoff(requestBody, mediaType)
    }
}
