package com.welremex.data.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import com.welremex.IptvApp
import kotlinx.coroutines.CancellationException
import unnamed.SyncClient
import unnamed.SyncScheduler

/**
 * Syncs the providers in the background (every 6 h, and "sync now"): the sync itself runs in the
 * ":sync" process, which SyncClient asks and waits for. A failed sync is retried with backoff.
 */
class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val app = applicationContext as IptvApp
        // A run started by hand also reloads the guides.
        val manual = inputData.getBoolean("manual", false)
        return try {
            SyncClient.fetchChannelFlags(app, manual, false, false)
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.retry()
        }
    }

    companion object {
        /** Every sync request waits for a network. */
        @JvmField
        val syncConstraints: Constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        /** Queues a sync by hand ("welremex-sync-now"): the companion's part merged into SyncScheduler. */
        @JvmField
        val retryPolicy = SyncScheduler()
    }
}
