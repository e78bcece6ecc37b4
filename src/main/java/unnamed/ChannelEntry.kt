package unnamed

/** A channel to record: its stream url and the key that titles the recording. */
class ChannelEntry(@JvmField val url: String, @JvmField val key: String)
