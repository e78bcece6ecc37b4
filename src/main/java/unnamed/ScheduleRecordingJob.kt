/*
 * Creates a scheduled recording by choosing a folder for its output file, inserting a database row
 * with status "scheduled" and that file path, and then queueing a one-time WorkManager request for
 * RecordingWorker. The request carries only the recording id as input, waits until startTime,
 * needs a connected network, and is named uniquely per id.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.welremex.data.db.AppDatabase
import com.welremex.data.recording.RecordingWorker
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Stores a scheduled recording and queues the work that records it at [startTime].
 * Returns the id of the new recording.
 */
suspend fun scheduleRecordingJob(
    context: Application,
    database: AppDatabase,
    channelName: String,
    programTitle: String,
    streamUrl: String,
    startTime: Long,
    endTime: Long
): String {
    val recordingId = UUID.randomUUID().toString()
    // Base folder: the one saved in the preferences if it can be used, else the app's own storage
    val storageBase = context.getSharedPreferences("welremex_recordings", Context.MODE_PRIVATE).getString("storage_base", null)
    var dirFile: File? = null
    if (storageBase != null) {
        dirFile = File(storageBase)
        if (!dirFile.isDirectory && !dirFile.mkdirs()) {
            dirFile = null
        }
    }
    // getExternalFilesDir can return null, so filesDir is the final fallback when no usable saved
    // folder exists.
    val baseDir = dirFile ?: context.getExternalFilesDir(null) ?: context.filesDir
    val container = File(baseDir, "recordings")
    container.mkdirs()
    val file = File(container, "$recordingId.ts")

    val recordingDao = database.recordingDao()
    val entity = RecordingEntity(recordingId, channelName, programTitle, streamUrl, file.absolutePath, startTime, endTime, "scheduled")
    recordingDao.insert(entity)

    // A start time already in the past gives a zero delay: startTime 5000 ms ago yields -5000,
    // coerced to 0, so work starts once the network constraint holds.
    val triggerDelay = (startTime - System.currentTimeMillis()).coerceAtLeast(0L)
    val builder = OneTimeWorkRequest.Builder(RecordingWorker::class.java)
    builder.setInitialDelay(triggerDelay, TimeUnit.MILLISECONDS)

    val data = workDataOf("id" to recordingId)
    builder.setInputData(data)

    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
    builder.setConstraints(constraints)
    val worker = builder.build()

    val wm = WorkManager.getInstance(context)
    // With KEEP, enqueueing under an existing "rec-<id>" name leaves the earlier request in place.
    wm.enqueueUniqueWork("rec-$recordingId", ExistingWorkPolicy.KEEP, worker)

    return recordingId
}
