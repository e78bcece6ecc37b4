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

/** A sync request the sync process refused or could not serve; the message is its "error". */
class SyncException(message: String) : Exception(message)

/** One channel the sync flagged: why, whether for good, and whether its guide is at fault. */
data class ChannelFlag(
    @JvmField val name: String,
    @JvmField val reasons: String,
    @JvmField val permanent: Boolean,
    @JvmField val guideFault: Boolean,
)

/** What a sync run reports: the flagged channels and the report lines. */
data class SyncOutcome(@JvmField val flags: List<ChannelFlag>, @JvmField val report: List<String>)

/** A value a callback fills in later (Kotlin's ObjectRef); the int names the ref kind. */
class ValueRef(@JvmField val kind: Int) {
    @JvmField
    @Volatile
    var value: Any? = null
}

/** A flag a callback sets later (Kotlin's BooleanRef); the int names the ref kind. */
class FlagRef(@JvmField val kind: Int) {
    @JvmField
    @Volatile
    var value: Boolean = false
}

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

/**
 * Once bound, keeps the service's messenger in remote and sends the request; a lost connection
 * fails the request unless it was answered.
 */
class SyncConnection(
    private val pending: CompletableDeferred<Bundle>,
    private val unbound: FlagRef,
    private val remote: ValueRef,
    private val what: Int,
    private val id: Int,
    private val bundle: Bundle,
    private val replyTo: Messenger,
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        val messenger = Messenger(service)
        remote.value = messenger
        val message = Message.obtain(null, what, id, 0)
        message.data = bundle
        message.replyTo = replyTo
        try {
            messenger.send(message)
        } catch (e: Exception) {
            pending.completeExceptionally(SyncException(e.toString()))
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        remote.value = null
        if (!unbound.value) pending.completeExceptionally(SyncException("sync process stopped"))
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
