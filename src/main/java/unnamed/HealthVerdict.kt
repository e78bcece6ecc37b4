package unnamed

/** What one tick of the health loop found the playing stream doing. */
enum class HealthVerdict {
    OK,
    /** Not playing, starting, or buffering without a verdict yet. */
    WAITING,
    /** Buffering for 8 ticks with no new bytes. */
    NO_DATA,
    /** A short file that stopped sending: the provider's offline clip. */
    OFFLINE_CLIP,
    /** The decoder outputs no frames while playing. */
    FROZEN_PICTURE,
    /** The playback position stands still while playing. */
    FROZEN_CLOCK,
}
