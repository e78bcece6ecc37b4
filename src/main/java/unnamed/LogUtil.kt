package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The "pace-watching" marker's state (Logger2.setFlag): the names whose playback runs, the job
 * that touches the marker every 10 s while any runs (CacheFileToucher), and its idle clear
 * (clearWatchingWhenIdle, 15 s after the last one stops).
 */
object LogUtil {
    @JvmField val lock = Any()

    /** While set, the idle clear leaves the marker and its job as they are. */
    @JvmField @Volatile var paused = false

    @JvmField val watching = HashSet<String>()

    @JvmField var job: Job? = null

    /** The idle clear under way, if any; cleared with the job. */
    @JvmField var queue: Job? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The marker file of that name in the app's files dir; null before the app set it. */
    @JvmStatic
    fun fileLocation(name: String): File? = Logger2.filesDir?.let { File(it, name) }

    /** Marks playback under the name as running or not. */
    @JvmStatic
    fun update(name: String, active: Boolean) {
        synchronized(lock) {
            if (active) {
                watching.add(name)
                if (job == null) job = scope.launch(block = CacheFileToucher("pace-watching"))
            } else if (watching.remove(name) && watching.isEmpty()) {
                queue = scope.launch { clearWatchingWhenIdle() }
            }
        }
    }
}
