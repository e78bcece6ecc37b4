package unnamed

/**
 * The health loop's remedy state: the cushion history for the download-speed trend, when it last
 * reconnected and failed over, the silence steps taken on this channel, and why it acted last.
 */
class DoctorState {
    /** How much of the buffered cushion may be held back behind live. */
    var holdBackMs = 0L
    /** How long a feed must play well before it counts as healthy. */
    var healthyWatchMs = 0L
    var reason: String? = null
    var lastFailoverMs = 0L
    var lastReconnectMs = 0L
    /** The last nine cushion samples, oldest first; historySize of them are valid. */
    val cushionHistory = FloatArray(9)
    var historySize = 0
    var silenceRetuned = false
    var silenceFailedOver = false

    /** Starts the cushion trend afresh; the rate limits and the silence steps stay. */
    fun reset() {
        historySize = 0
        reason = null
    }
}
