package unnamed

import java.io.IOException

// The send-to-browser page's poll (RetryLoopRoutine): one look at the account service for a browser
// asking for this TV's services.

/** What the account service says when asked whether a browser wants this TV's services. */
sealed interface HandoffProbe

/** A browser asks: its public key. */
class PairingAcquired(@JvmField val payload: ByteArray) : HandoffProbe

/** The service can't be asked: the text to show. */
class PairingAlternatives(@JvmField val detail: String) : HandoffProbe

/** No browser asks yet. */
object RequestPending : HandoffProbe

private const val UNREACHABLE = "Couldn\u2019t reach service.example. Check the internet connection and try again."

/**
 * One look at the account service for a browser asking for the services; defaults is the compiled
 * call's mask (bit 2: the linked account).
 */
suspend fun probeAttempt(@Suppress("UNUSED_PARAMETER") defaults: Int): HandoffProbe {
    val account = AppState.awaitAccount() ?: return PairingAlternatives(UNREACHABLE)
    return try {
        val key = account.pollHandoff()
        if (key == null) RequestPending else PairingAcquired(key)
    } catch (e: IOException) {
        PairingAlternatives(e.message ?: UNREACHABLE)
    }
}
