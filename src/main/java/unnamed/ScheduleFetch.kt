package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.IOException

/**
 * The scores endpoint's schedule (ScheduleSource.scoresUrl), fetched and parsed
 * (ScheduleSource.parseSchedule) and kept as the shared schedule (ScheduleSource.scope). A schedule
 * younger than its ttl (seconds) is kept without asking again; a failed request keeps the one held.
 */
suspend fun ChannelInfoFetch(now: Long): ProviderList? {
    val held = ScheduleSource.scope.value as? ProviderList
    if (held != null && now - held.fetchedAt < held.ttl * 1000L) return held
    val request = Request.Builder().url(ScheduleSource.scoresUrl).build()
    val body = withContext(Dispatchers.IO) {
        try {
            HttpClientHolder.DEFAULT.newCall(request).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        } catch (e: IOException) {
            null
        }
    } ?: return held
    val schedule = ScheduleSource.parseSchedule(body, now)
    ScheduleSource.scope.value = schedule
    return schedule
}
