/*
 * Turns saved providers into versioned JSON and encrypts it with the source bytes on the Default
 * dispatcher. It then hands the envelope to a connection check on the IO dispatcher and stores a
 * Sent or Failed pairing state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.welremex.data.provider.SavedProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProviderJsonExporter(
    private val providers: List<SavedProvider>,
    private val sourceBytes: ByteArray,
    private val resultState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val services = providers.map { sp ->
            if (sp.kind == "xtream")
                ServiceEntry(StringUtils.truncate(40, sp.name), "xtream", sp.serverUrl, sp.username, sp.password)
            else
                ServiceEntry(StringUtils.truncate(40, sp.name), "m3u", m3uUrl = sp.m3uUrl, epgUrl = sp.epgUrl)
        }
        val plainBytes = ("""{"v":1,"services":[""" + services.joinToString(",", transform = ServiceJsonFormatter(2)) + "]}")
            .toByteArray(Charsets.UTF_8)
        val envelope = withContext(Dispatchers.Default) { EcdhEncryptor(sourceBytes, plainBytes).encrypt() }
        // the plain JSON is no longer needed once it has been encrypted
        ArrayUtils.wipe(plainBytes)
        val message = withContext(Dispatchers.IO, ConnectionCheckCoroutine(sourceBytes, envelope))
        // A null result from the check means success, and any other result is taken as the error
        // message.
        resultState.value = if (message == null) PairingState.Sent(providers.size) else PairingState.Failed(message as String)
    }
}
