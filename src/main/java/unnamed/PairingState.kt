package unnamed

/** Where sending this TV's services to a browser stands (CommonUtils.BrowserPairingContent). */
sealed class PairingState {
    /** Looking for a browser that asks for the services. */
    object Looking : PairingState()

    /** Waiting for a browser; appointments counts the polls made so far. */
    class Offering(@JvmField val appointments: Int) : PairingState()

    /** A browser asked: the user picks the real code, shown among choices. */
    class Asking(
        @JvmField val couple: ByteArray,
        @JvmField val choices: List<String>,
        @JvmField val real: String,
    ) : PairingState()

    object Sending : PairingState()

    /** The browser has count services. */
    class Sent(@JvmField val count: Int) : PairingState()

    /** A wrong code was picked: nothing was sent. */
    object Cancelled : PairingState()

    class Failed(@JvmField val message: String) : PairingState()
}
