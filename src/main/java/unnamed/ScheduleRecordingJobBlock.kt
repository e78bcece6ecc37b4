package unnamed

import android.app.Application
import com.welremex.data.db.AppDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * scheduleRecordingJob as a block for withContext; returns the new recording's id. The trailing
 * continuation is the one the compiled caller passes (null): the coroutine machinery supplies its own.
 */
class ScheduleRecordingJob(
    private val application: Application,
    private val database: AppDatabase,
    private val channelName: String,
    private val streamUrl: String,
    private val programTitle: String,
    private val startTime: Long,
    private val endTime: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        scheduleRecordingJob(application, database, channelName, programTitle, streamUrl, startTime, endTime)
}
