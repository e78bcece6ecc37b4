package com.welremex.data.sync

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger

/**
 * The service of the ":sync" process. SyncClient binds it, sends one request (what 1: run a sync,
 * with the flags force_guide, look_up and forget_misses; what 2: the status) with its id in arg1
 * and a replyTo messenger, and waits for the reply with the same id; what 99 drops a request.
 * Replies carry "error" when the request cannot be served.
 */
class SyncService : Service() {
    private val messenger by lazy { Messenger(RequestHandler(Looper.getMainLooper())) }

    override fun onBind(intent: Intent?): IBinder = messenger.binder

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
                // The provider sync itself (Session2) is not written yet.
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
    }
}
