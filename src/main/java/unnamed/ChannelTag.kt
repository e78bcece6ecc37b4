package unnamed

/**
 * What a channel's name and group say about it (MediaUtils.parseCategory): the channel it is
 * ([name], ChannelKeys.buildChannelKey; null for an event slot), its language, country and kind.
 * Backups must agree with the channel on these (BackupChannelSearch).
 */
data class ChannelTag(
    @JvmField val name: String?,
    @JvmField val language: String,
    @JvmField val country: String?,
    @JvmField val kind: ChannelKind?,
) {
    /** The channel key, as the backup search names it. */
    val baseName: String? get() = name
}

/** What a channel mostly shows, read off the words of its group and name. */
enum class ChannelKind {
    KIDS,
    EVENT,
    NEWS,
    SPORT,
    MOVIE,
    MUSIC,
    DOC,
    RELIGION,
    ADULT,
}
