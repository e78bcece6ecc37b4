/*
 * Schedules or starts a recording of one channel. It runs ScheduleRecordingJob on the IO
 * dispatcher with the app, the database and the entry's url and key, then posts a status message
 * naming the channel.
 */
package unnamed

import android.app.Application

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScheduleRecordingJob2(
    private val timeline: MediaPlayerHost,
    private val channelName: String,
    private val streamUrl: ChannelEntry,
    private val startTime: Long,
    private val endAt: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        val app = timeline.getApplication<Application>()
        // A start time already in the past is clamped to now, so that recording begins at once.
        val start = maxOf(now, startTime)
        withContext(
            Dispatchers.IO,
            ScheduleRecordingJob(
                app,
                timeline.database,
                channelName,
                streamUrl.url,
                streamUrl.key,
                start,
                endAt,
                null,
            ),
        )
        // The message reads "Scheduled" only when the start time still lies in the future.
        timeline.statusMessages.post((if (startTime > now) "Scheduled: " else "Recording: ") + channelName)
    }
}
