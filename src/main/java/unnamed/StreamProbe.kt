package unnamed

import okhttp3.Call

/**
 * A probe of the stream a load plays (StreamConfig.probe): its request, whether it finished or was
 * cancelled, and its listener while registered with ProbeRegistry (changed under the probe's lock).
 */
class StreamProbe(@JvmField val listener: Any) {
    @Volatile @JvmField var finished = false
    @Volatile @JvmField var cancelled = false
    @Volatile @JvmField var call: Call? = null
    @JvmField var registered = false
}

/** The listeners of the running stream probes. */
object ProbeRegistry {
    private val listeners = HashSet<Any>()

    @JvmStatic
    fun unregister(listener: Any) {
        synchronized(listeners) { listeners.remove(listener) }
    }
}

/** A load's stream counters (StreamConfig.counters); nothing counts into them yet. */
class StreamCounters {
    fun reset() {}
}
