package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.welremex.data.sync.SyncService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** A sync request the sync process refused or could not serve; the message says why. */
class SyncProcessException(message: String) : Exception(message)

/**
 * One provider whose sync failed: why, whether the server refused the request (a 4xx answer), and
 * whether retrying cannot help. The sync process sends them as f_name, f_reason, f_guide, f_perm.
 */
data class ProviderSyncResult(
    @JvmField val providerName: String,
    @JvmField val message: String,
    @JvmField val clientError: Boolean,
    @JvmField val permanentError: Boolean,
)

/** What a sync run reports: the providers that failed and the log lines. */
data class SyncOutcome(@JvmField val providerFailures: List<ProviderSyncResult>, @JvmField val logLines: List<String>)

/** Completes the pending request with the reply whose arg1 is the request's id. */
class SyncReplyHandler(
    private val id: Int,
    private val pending: CompletableDeferred<Bundle>,
    looper: Looper,
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.arg1 == id) pending.complete(msg.data ?: Bundle())
    }
}

/** Binds the sync service (on Main); true when the bind was accepted. */
class BindSyncServiceBlock(
    private val context: Context,
    private val connection: ServiceConnection,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        context.bindService(Intent(context, SyncService::class.java), connection, Context.BIND_AUTO_CREATE)
}

/** Unbinds the sync service (on Main); an unbind of a connection never bound is ignored. */
class UnbindSyncServiceBlock(
    private val context: Context,
    private val connection: ServiceConnection,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { context.unbindService(connection) }
    }
}
