package unnamed

/*
 * The backup search (BackupChannelSearch) names some channel fields differently from
 * ChannelEntity: they are the same fields, joined here.
 */

/** The channel's name as the provider lists it. */
val ChannelEntity.displayName: String get() = name

/** The channel's group (category), which the event parser reads beside the name. */
val ChannelEntity.header: String? get() = catNorm

/** The channel's stream. */
val ChannelEntity.subtitle: String? get() = streamUrl

/** The provider the channel comes from: backups come from other providers. */
val ChannelEntity.sourceKey: Long get() = providerId

/** The provider the channel comes from, for the log. */
val ChannelEntity.provider: Long get() = providerId

/** How many single-character edits turn this name into [other] (Levenshtein distance). */
fun String.distanceTo(other: String): Int {
    var previous = IntArray(other.length + 1) { it }
    var current = IntArray(other.length + 1)
    for (i in indices) {
        current[0] = i + 1
        for (j in other.indices) {
            val cost = if (this[i] == other[j]) 0 else 1
            current[j + 1] = minOf(current[j] + 1, previous[j + 1] + 1, previous[j] + cost)
        }
        val swap = previous
        previous = current
        current = swap
    }
    return previous[other.length]
}
