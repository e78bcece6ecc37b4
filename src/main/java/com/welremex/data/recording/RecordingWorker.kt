/*
 * Runs as a WorkManager job that looks up one recording row by the id in its input data, shows a
 * foreground notification, and marks the row as recording. It then repeatedly opens an HTTP
 * request to the stream and copies the bytes into the output file until the end time or
 * cancellation. Reconnects back off between attempts. The row always ends as done or failed.
 */
package com.welremex.data.recording

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.welremex.IptvApp
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.delay
import okhttp3.Request
import unnamed.HttpClients
import androidx.core.content.ContextCompat
import unnamed.WelreMexHelpers

/**
 * Records a live IPTV channel until its scheduled end time by writing the
 * stream to a file. Mid-stream disconnects are retried up to the deadline;
 * data already written is kept and appended to.
 */
class RecordingWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Each missing prerequisite returns failure without touching the database, so no status is
        // written.
        val app = applicationContext as? IptvApp ?: return Result.failure()
        val id = inputData.getString(KEY_ID) ?: return Result.failure()
        val record = app.database.recordingDao().getRecordingNow(id) ?: return Result.failure()

        // Failure to promote to foreground is ignored, so recording proceeds as ordinary
        // background work.
        runCatching { setForeground(createForegroundInfo(record.channelName)) }

        app.database.recordingDao().updateRecordingStatus(id, "recording")

        return try {
            val outputFile = File(record.filePath)
            outputFile.parentFile?.mkdirs()

            // `record` was read before the status update above, so this sees the earlier status; a
            // rerun of an interrupted recording appends instead of truncating.
            var keepOldContent = record.status == "recording" && outputFile.length() > 0L
            var connectedOnce = false

            val scheduledEndMs = record.endMillis
            var reconnects = 0
            val maxReconnects = 5

            while (System.currentTimeMillis() < scheduledEndMs && !isStopped) {
                val connectStart = System.currentTimeMillis()
                try {
                    val request = Request.Builder().url(record.url).build()
                    // `use` closes the response on every exit, including the deadline break inside
                    // the copy loop.
                    HttpClients.client.newCall(request).execute().use { response ->
                        if (!response.isSuccessful) {
                            throw IllegalStateException("HTTP ${response.code}")
                        }
                        val body = response.body ?: throw IllegalStateException("no stream")
                        connectedOnce = true
                        body.source().inputStream().use { input ->
                            FileOutputStream(outputFile, keepOldContent).use { fileOut ->
                                keepOldContent = true
                                val buffer = ByteArray(64 * 1024)
                                // The deadline and stop flag are checked only between reads, so a
                                // blocking read can run past the end time.
                                while (System.currentTimeMillis() < scheduledEndMs && !isStopped) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    fileOut.write(buffer, 0, n)
                                }
                            }
                        }
                    }
                } catch (t: Throwable) {
                    // A failure before any stream was ever obtained fails the whole recording.
                    if (!connectedOnce) throw t
                }

                // Within five seconds of the end, another reconnect is not worth attempting.
                if (System.currentTimeMillis() >= scheduledEndMs - 5_000L || isStopped) break
                // A session shorter than ten seconds counts as a rapid failure, and five in a row
                // end the loop; a longer session resets the count.
                reconnects = if (System.currentTimeMillis() - connectStart < 10_000L) {
                    reconnects + 1
                } else {
                    0
                }
                if (reconnects >= maxReconnects) break
                // For example, reconnects 0 waits 2 s and reconnects 4 waits 10 s.
                val delayMs = minOf(2_000L * (reconnects + 1), 15_000L)
                delay(delayMs)
            }

            // The result is success even after later failures, as long as some bytes were written.
            val finalStatus = if (outputFile.length() > 0L) "done" else "failed"
            app.database.recordingDao().updateRecordingStatus(id, finalStatus)
            Result.success()
        } catch (t: Throwable) {
            // This is reached only when the first connection fails or when file or database work
            // throws.
            app.database.recordingDao().updateRecordingStatus(id, "failed")
            Result.failure()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo = createForegroundInfo("Starting…")

    private fun createForegroundInfo(text: String): ForegroundInfo {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.getSystemService(applicationContext, android.app.NotificationManager::class.java)?.let { manager ->
                WelreMexHelpers.placeholder()
                manager.createNotificationChannel(WelreMexHelpers.createRecordingsChannel())
            }
        }
        val notification = NotificationCompat.Builder(applicationContext, "welremex_recordings")
            .setContentTitle("Recording")
            .setContentText(text)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setOngoing(true)
            .build()
        // Masking gives 4201 to 69736, and the same id always maps to the same notification; a
        // missing id gives 4201.
        val id = 4201 + ((inputData.getString(KEY_ID)?.hashCode() ?: 0) and 0xFFFF)
        // Android 14 and later require the service type to be declared explicitly.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundInfo(
                id,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(id, notification)
        }
    }

    companion object {
        const val KEY_ID = "id"
    }
}
