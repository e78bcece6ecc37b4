package com.welremex.data.sync

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.util.Log
import com.welremex.IptvApp
import com.welremex.data.db.AppDatabase
import com.welremex.data.provider.SavedProvider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.GuideSyncJob
import unnamed.Session2
import unnamed.SyncOutcome
import unnamed.SyncDetailsTask
import unnamed.SyncProviderCoroutine
import unnamed.runProviderSync

/**
 * The service of the ":sync" process. SyncClient binds it, sends one request (what 1: run a sync,
 * with the flags force_guide, look_up and forget_misses; what 2: the status) with its id in arg1
 * and a replyTo messenger, and waits for the reply with the same id; what 99 drops a request.
 * Replies carry "error" when the request cannot be served. A sync runs every enabled provider
 * (runProviderSync) and replies with the failed ones (f_name, f_reason, f_perm, f_guide) and the
 * report, then looks up missing show details when asked (SyncDetailsTask); the status request tries the failed guides again (GuideSyncJob) and replies with how many
 * are left and the report.
 */
class SyncService : Service() {
    private val messenger by lazy { Messenger(RequestHandler(this, Looper.getMainLooper())) }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The running requests by id, so that what 99 can drop one. */
    private val requests = ConcurrentHashMap<Int, Job>()

    /** The database of the sync process, the one IptvApp.onCreate opened there. */
    lateinit var database: AppDatabase

    override fun onCreate() {
        super.onCreate()
        app = applicationContext
        destroyed = false
        database = (application as IptvApp).getDatabase()
    }

    override fun onDestroy() {
        destroyed = true
        super.onDestroy()
    }

    private val repository: Session2
        get() = (application as IptvApp).getRepository()

    private val providers: List<SavedProvider>
        get() = (application as IptvApp).getProviders().providers()

    /** Syncs one provider (content, then its guide); null when a sync of it is already running. */
    suspend fun syncProvider(provider: SavedProvider, force: Boolean): String? =
        coroutineScope { SyncProviderCoroutine(repository, provider, force).invoke(this) }

    /**
     * Lets channels with no guide of their own show the guide of a channel of the same name from
     * another provider; returns how many do.
     */
    suspend fun countSharedGuides(): Int = withContext(Dispatchers.IO) {
        val db = database.openHelper.writableDatabase
        val now = System.currentTimeMillis()
        // The channel of the same name whose guide has programmes still to come, the first by uid.
        val donor = "FROM channels o WHERE o.normName = channels.normName AND o.uid != channels.uid " +
            "AND EXISTS (SELECT 1 FROM programs p WHERE p.providerId = o.providerId AND p.epgChannelId = o.epgChannelId AND p.stopMs > ?) " +
            "ORDER BY o.uid LIMIT 1"
        database.runInTransaction<Int> {
            db.execSQL("UPDATE channels SET guidePid = NULL, guideId = NULL WHERE guidePid IS NOT NULL")
            val statement = db.compileStatement(
                "UPDATE channels SET guidePid = (SELECT o.providerId $donor), guideId = (SELECT o.epgChannelId $donor) " +
                    "WHERE NOT EXISTS (SELECT 1 FROM programs p WHERE p.providerId = channels.providerId AND p.epgChannelId = channels.epgChannelId AND p.stopMs > ?) " +
                    "AND EXISTS (SELECT 1 $donor)"
            )
            for (index in 1..4) statement.bindLong(index, now)
            statement.executeUpdateDelete()
        }
    }

    /** Channels with no guide id whose name is a channel of their provider's guide take that id. */
    suspend fun applyGuideFallbacks() {
        val dao = database.channelDao()
        for (provider in providers) dao.matchGuideNames(provider.id, provider.id)
    }

    /** Groups the movies, and the series, that are one title from several sources (groupKey). */
    suspend fun rebuildIndex() = withContext(Dispatchers.IO) {
        for (table in listOf("vod", "series")) {
            val rows = ArrayList<Pair<String, String>>()
            database.query("SELECT uid, name FROM $table", arrayOf<Any?>()).use { c ->
                while (c.moveToNext()) rows.add(c.getString(0) to c.getString(1))
            }
            // The title patterns the keys are built with are hidden strings; where they cannot
            // build a key, the titles stay ungrouped.
            val keys = try {
                unnamed.ReleaseNameNormalizer.resolveAmbiguousKeys(rows)
            } catch (e: RuntimeException) {
                logFailure("$table index", e)
                continue
            }
            database.runInTransaction {
                val statement = database.openHelper.writableDatabase.compileStatement("UPDATE $table SET groupKey = ? WHERE uid = ?")
                for ((uid, key) in keys) {
                    statement.clearBindings()
                    if (key == null) statement.bindNull(1) else statement.bindString(1, key)
                    statement.bindString(2, uid)
                    statement.executeUpdateDelete()
                }
            }
        }
    }

    /** Ends a sync: the guide state it saved reaches the disk before the reply goes out. */
    fun finishSync() {
        repository.prefs.edit().commit()
    }

    /** Serves a request in the background and replies with its id; what 99 drops it. */
    private fun serve(msg: Message) {
        val replyTo = msg.replyTo ?: return
        val id = msg.arg1
        val what = msg.what
        val data = Bundle(msg.data)
        val job = scope.launch(start = CoroutineStart.LAZY) {
            val reply = Bundle()
            try {
                when (what) {
                    1 -> {
                        val outcome = runProviderSync(providers, this@SyncService, data.getBoolean("force_guide"))
                        putOutcome(reply, outcome)
                        // The show-details lookup runs on after the reply, one at a time.
                        if (data.getBoolean("look_up") && lookupRunning.compareAndSet(0, 1)) {
                            scope.launch { SyncDetailsTask(data.getBoolean("forget_misses"), application as IptvApp).run() }
                        }
                    }
                    else -> {
                        val (left, report) = GuideSyncJob(repository, providers).run()
                        reply.putInt("left", left)
                        reply.putStringArray("report", report.toTypedArray())
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logFailure("sync", e)
                reply.putString("error", describe(e))
            } finally {
                requests.remove(id)
            }
            val answer = Message.obtain(null, what, id, 0)
            answer.data = reply
            runCatching { replyTo.send(answer) }
        }
        requests[id] = job
        job.start()
    }

    private fun putOutcome(reply: Bundle, outcome: SyncOutcome) {
        val failures = outcome.providerFailures
        reply.putStringArray("f_name", failures.map { it.providerName }.toTypedArray())
        reply.putStringArray("f_reason", failures.map { it.message }.toTypedArray())
        reply.putBooleanArray("f_perm", failures.map { it.permanentError }.toBooleanArray())
        reply.putBooleanArray("f_guide", failures.map { it.clientError }.toBooleanArray())
        reply.putStringArray("report", outcome.logLines.toTypedArray())
    }

    override fun onBind(intent: Intent?): IBinder = messenger.binder

    /** Logs a provider whose sync failed, with the cause. */
    fun logFailure(name: String, e: Exception) {
        Log.w("WelreMexSync", "$name: ${describe(e)}", e)
    }

    private class RequestHandler(private val service: SyncService, looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1, 2 -> service.serve(msg)
                99 -> service.requests.remove(msg.arg1)?.cancel()
            }
        }
    }

    companion object {
        /** Guards uid-remap.json: the sync writes it, the app reads and deletes it. */
        @JvmField
        val remapLock = Any()

        /** The same lock as SyncClient names it. */
        @JvmField
        val workLimiter = remapLock

        /** The sync process's context while the service lives. */
        @JvmField
        @Volatile
        var app: Context? = null

        /** 1 while the show-details lookup runs (SyncDetailsTask clears it). */
        @JvmField
        val lookupRunning = AtomicInteger(0)

        /** True once the service was destroyed; work still running then finishes the process. */
        @JvmField
        @Volatile
        var destroyed = false

        /** A failure as the sync report shows it: its message, else its kind. */
        @JvmStatic
        fun describe(e: Throwable): String = e.message ?: e.javaClass.simpleName
    }
}
