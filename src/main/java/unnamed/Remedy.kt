package unnamed

/** What the health loop does about a verdict. */
enum class Remedy {
    NONE,
    /** Flags the stream as the offline clip, for the failover step. */
    OFFLINE_CLIP,
    /** Moves to another feed of the channel. */
    FAILOVER,
    /** Opens the same feed again. */
    RETUNE,
    /** Reconnects the live link under the playing stream. */
    RECONNECT,
}
