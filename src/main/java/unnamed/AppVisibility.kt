package unnamed

/** Whether the main activity is started (visible). */
object AppVisibility {
    @JvmField
    var foreground = false
}
