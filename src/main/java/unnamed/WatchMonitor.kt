package unnamed

/** The watch monitor's pause: set while the screen that pauses it (MappingFunction kind 16) is shown. */
object WatchMonitor {
    @JvmField
    @Volatile
    var paused: Boolean = false
}
