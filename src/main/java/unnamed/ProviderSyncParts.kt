package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the providers sync on, one at a time. */
internal val syncDispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

/** A provider's sync lock: held while one sync of the provider runs. */
class SyncLock {
    internal val held = AtomicBoolean(false)
}

/** Taking and releasing the per-provider sync locks (Session2.syncLocks). */
object SyncLocks {
    fun createDefault(): SyncLock = SyncLock()

    /** Takes the lock; false when another sync holds it. */
    fun isReady(lock: SyncLock): Boolean = lock.held.compareAndSet(false, true)

    fun reset(lock: SyncLock) {
        lock.held.set(false)
    }
}

/** Marks the start of a provider's sync in the log: a first load, or a refresh of data it has. */
object SyncProgress {
    fun start(hasData: Boolean, label: String) {
        Log.i("WelreMexSync", "$label: " + if (hasData) "refresh" else "first load")
    }
}

/** A failed guide waiting for a later try is a guide entry: the provider's name and its URLs. */
typealias SyncFailure = GuideEntry

/** A provider's guide could not be loaded from any of its URLs. */
class GuideSyncException(message: String, cause: Throwable?) : Exception(message, cause)

/** A sync failure that retrying cannot mend (a rejected login). */
class NonRetryableException(message: String) : Exception(message)

/** A server answered with an error status; statusCode is the status. */
class HttpErrorException(@JvmField val statusCode: Int, message: String) : IOException(message)

/** Sync durations in the sync report; recording dates and times as TimeFormats shows them. */
object TimeFormatter {
    fun formatElapsed(ms: Long): String = GuideUtils.formatDuration(ms)

    fun formatDate(millis: Long): String = synchronized(TimeFormats) {
        TimeFormats.dateFormat.format(java.util.Date(millis))
    }

    fun formatTime(millis: Long): String = synchronized(TimeFormats) {
        TimeFormats.timeFormat.format(java.util.Date(millis))
    }
}
