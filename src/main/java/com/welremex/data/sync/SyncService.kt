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
import java.util.concurrent.atomic.AtomicInteger

/**
 * The service of the ":sync" process. SyncClient binds it, sends one request (what 1: run a sync,
 * with the flags force_guide, look_up and forget_misses; what 2: the status) with its id in arg1
 * and a replyTo messenger, and waits for the reply with the same id; what 99 drops a request.
 * Replies carry "error" when the request cannot be served. The sync job (runProviderSync) works
 * through this service: its database, and the failures it logs.
 */
class SyncService : Service() {
    private val messenger by lazy { Messenger(RequestHandler(Looper.getMainLooper())) }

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

    override fun onBind(intent: Intent?): IBinder = messenger.binder

    /** Logs a provider whose sync failed, with the cause. */
    fun logFailure(name: String, e: Exception) {
        Log.w("WelreMexSync", "$name: ${describe(e)}", e)
    }

    private class RequestHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            val replyTo = msg.replyTo ?: return
            val reply = Bundle()
            when (msg.what) {
                // Nothing is queued in this process between requests.
                2 -> {
                    reply.putInt("left", 0)
                    reply.putStringArray("report", arrayOf())
                }
                // The provider sync itself (runProviderSync's SyncService.syncProvider and the guide
                // steps) is not written yet.
                1 -> reply.putString("error", "sync unavailable")
                else -> return
            }
            val answer = Message.obtain(null, msg.what, msg.arg1, 0)
            answer.data = reply
            runCatching { replyTo.send(answer) }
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
