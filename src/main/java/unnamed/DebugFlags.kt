package unnamed

/** The debug options the marker files in the external files dir switch on (read at launch). */
object DebugFlags {
    /** The "focus-trace" marker: focus and key tracing, and the other markers. */
    @JvmField
    var debugEnabled = false

    /** The "slow-catalog" marker: delay before a catalog refresh. */
    @JvmField
    var catalogDelayMs = 0L

    /** The "slow-guide" marker: delay before a guide load. */
    @JvmField
    var guideDelayMs = 0L

    /** The "zap-classic" marker. */
    @JvmField
    var zapClassic = false
}
