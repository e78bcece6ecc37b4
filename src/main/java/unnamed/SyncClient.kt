/*
 * Talks to the sync service through Messenger IPC. requestSync binds the service, sends one
 * request tagged with a fresh id and suspends on a deferred until the reply arrives; unbindService
 * is called on every exit. fetchSyncStatus and fetchChannelFlags build the request bundles and
 * unpack the reply arrays into result types. After a flag sync, remapLastChannelUid reads and
 * deletes uid-remap.json and applies its mapping to favorites and the saved last channel.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.welremex.IptvApp
import com.welremex.data.sync.SyncService
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

object SyncClient {
    @JvmField
    val requestCounter = AtomicInteger(1)

    @JvmStatic
    fun remapLastChannelUid(ctx: Context) {
        // Returns without doing anything if the application is not an IptvApp.
        val app = ctx.applicationContext as? IptvApp ?: return
        val s: Map<String, String>
        // Reading and deleting happen together under SyncService.workLimiter, so a caller racing
        // with this one finds no file rather than applying the same remap again.
        synchronized(SyncService.workLimiter) {
            val file = File(app.filesDir, "uid-remap.json")
            if (!file.exists()) {
                s = emptyMap()
            } else {
                s = JsonMapFiles.read(file)
                file.delete()
            }
        }
        // An empty map, from a missing or empty file, skips all updates.
        if (s.isNotEmpty()) {
            app.getFavorites().applyUidRemap(s)
            val session = app.session
            val prefs = session.prefs
            val last = prefs.getString("last_channel_uid", null)
            // Only a saved uid that is a key in the map is rewritten; with the map {a→b}, a saved
            // a becomes b, while a saved c stays.
            if (last != null) {
                val mapped = s[last]
                if (mapped != null) {
                    prefs.edit().putString("last_channel_uid", mapped).apply()
                }
            }
        }
    }

    /** Binds the sync service, sends it one request and waits for its reply; unbinds afterwards. */
    suspend fun requestSync(
        app: IptvApp,
        what: Int,
        bundle: Bundle,
    ): Bundle {
        // getAndIncrement returns the old value, so the first request uses id 1 and leaves the
        // counter at 2.
        val id = requestCounter.getAndIncrement()
        // The handler and the connection both hold this deferred, and the await below suspends
        // until it is completed.
        val pending = CompletableDeferred<Bundle>()
        val handler = SyncReplyHandler(id, pending, Looper.getMainLooper())
        val replyTo = Messenger(handler)
        // The connection can store the service's Messenger here; the cancel path reads it and
        // sends nothing while it is still null.
        val remote = Ref.ObjectRef<Messenger?>()
        val flag = Ref.IntRef()
        val connection = SyncServiceConnection(pending, flag, remote, what, id, bundle, replyTo)
        val context = app.applicationContext
        val bound = withContext(Dispatchers.Main, BindSyncServiceBlock(context, connection, null))
        if (!bound) {
            // unbindService is still called after a failed bind, and any exception it throws is
            // ignored.
            runCatching { context.unbindService(connection) }
            throw SyncProcessException("sync process could not start")
        }
        try {
            val reply = pending.await()
            val error = reply.getString("error")
            // A reply carrying an "error" string becomes a SyncProcessException instead of being
            // returned.
            if (error != null) throw SyncProcessException(error)
            return reply
        } catch (e: CancellationException) {
            // Ask the service to drop the request that is no longer awaited.
            runCatching {
                // Sends what 99 with the request id as arg1. Send failures are ignored, so the
                // original cancellation is rethrown unchanged.
                remote.element?.send(Message.obtain(null, 99, id, 0))
            }
            throw e
        } finally {
            // NonCancellable lets the unbind run even after cancellation; without it, withContext
            // would throw at once and leave the service bound.
            withContext(
                NonCancellable + Dispatchers.Main,
                UnbindSyncServiceBlock(context, connection, null),
            )
        }
    }

    /** Asks the sync service for its status. */
    suspend fun fetchSyncStatus(app: IptvApp): Pair2<Int, List<String>> {
        // A missing report array becomes an empty list, and a missing "left" reads as 0.
        val bundle = requestSync(app, 2, Bundle())
        val left = bundle.getInt("left")
        val report = bundle.getStringArray("report")
        return Pair2(left, (report ?: arrayOf()).toList())
    }

    /** Runs a sync and collects the flags reported per channel. */
    suspend fun fetchChannelFlags(
        app: IptvApp,
        forceGuide: Boolean,
        lookUp: Boolean,
        forgetMisses: Boolean,
    ): SyncOutcome {
        val bundle = Bundle()
        bundle.putBoolean("force_guide", forceGuide)
        bundle.putBoolean("look_up", lookUp)
        bundle.putBoolean("forget_misses", forgetMisses)
        val result = requestSync(app, 1, bundle)
        // Each missing array is treated as empty.
        val names = result.getStringArray("f_name") ?: arrayOf()
        val reasons = result.getStringArray("f_reason") ?: arrayOf()
        val perms = result.getBooleanArray("f_perm") ?: BooleanArray(0)
        val guides = result.getBooleanArray("f_guide") ?: BooleanArray(0)
        // The names array sets the number of results, and shorter parallel arrays fill the rest
        // with "" or false; with 3 names and 1 reason, the messages are reason0, "", "".
        val flags = names.indices.map { a ->
            ProviderSyncResult(
                providerName = names[a],
                message = if (a < reasons.size) reasons[a] else "",
                permanentError = if (a < perms.size) perms[a] else false,
                clientError = if (a < guides.size) guides[a] else false,
            )
        }
        // Runs after every successful flag sync and applies any uid-remap.json present at that
        // point.
        remapLastChannelUid(app)
        val report = result.getStringArray("report") ?: arrayOf()
        return SyncOutcome(flags, report.toList())
    }
}
