/*
 * Maps one value to another, and the branch is chosen by id. One branch cleans a title match into
 * a padded keyword string. Others build prefixed string keys, read fields, or produce values for
 * ordering. Ids 29 and above, and negative ids, fall to the last branch.
 */
package unnamed

internal class MappingFunction
(
    val id: Int,
) : Function1<Any?, Any?> {

    override fun invoke(target: Any?): Any? {
        return when (id) {
            // Tokens of 3 characters or fewer, ignored words, and tokens matching the region or
            // extra-space patterns are dropped. The rest are joined with single spaces, with one
            // space added on each side. For example, "The" is dropped for length, and two
            // surviving tokens A and B give " A B ".
            0 -> {
                val match = target as MatchResult
                val normalizedTitle = ReleaseNameNormalizer.normalizeUnicode(match.value)
                val tokens = ReleaseNameNormalizer.punctuationPattern.split(normalizedTitle)
                val filtered = tokens.filter { token ->
                    token.length > 3
                            && !ReleaseNameNormalizer.ignoredWords.contains(token)
                            && !ReleaseNameNormalizer.regionPattern.matches(token)
                            && !ReleaseNameNormalizer.extraSpacePattern.matches(token)
                }
                " ${filtered.joinToString(" ")} "
            }
            1 -> {
                val episode = target as CardItem
                episode.id
            }
            // Returns the Int unchanged, while the cast still fails on any other type.
            2 -> {
                val episode = target as Int
                episode
            }
            // Ignores target entirely.
            3 -> {
                Unit
            }
            4 -> {
                val result = target as EpisodeEntry
                result.season
            }
            5 -> {
                val result = target as EpisodeEntry
                result.number
            }

            // Keys get a type prefix so ids from different entities can't collide; a uid of 42
            // gives "se:42".
            6 -> {
                val episode = target as SeriesEntity
                "se:${episode.uid}"
            }

            7 -> {
                val channel = target as ChannelEntity
                "ch:${channel.id}"
            }

            // A channelUid of 5 and a startMs of 1000 give "epg:5:1000".
            8 -> {
                val schedule = target as ProgramMatch
                "epg:${schedule.channelUid}:${schedule.startMs}"
            }

            9 -> {
                val movie = target as VodEntity
                "mv:${movie.uid}"
            }

            10 -> {
                val x = target as VodEntity
                x.icon.isNullOrEmpty()
            }

            11 -> {
                val x = target as VodEntity
                x.name.length
            }

            12 -> {
                val episode = target as VodEntity
                episode.uid
            }
            13 -> {
                val episode = target as SeriesEntity
                episode.cover.isNullOrEmpty()
            }
            14 -> {
                val episode = target as SeriesEntity
                episode.name.length
            }
            15 -> {
                val episode = target as SeriesEntity
                episode.uid
            }
            // Ignores target, sets the shared paused flag as a side effect, and returns a fresh
            // DisposeCallback(6).
            16 -> {
                WatchMonitor.paused = true
                DisposeCallback(6)
            }
            17 -> {
                val result = target as EpisodeEntry
                result.season
            }

            18 -> {
                val result = target as EpisodeEntry
                result.number
            }

            19 -> {
                val value = target as String
                value.replaceFirstChar { it.uppercase() }
            }
            // Live rows give false, which sorts before true, so they come first in an ascending
            // order.
            20 -> {
                val x = target as TileRow
                x.live.not()
            }

            // Live rows map to 0. Others map to their startTime, and a row with no startTime maps
            // to Long.MAX_VALUE, so it sorts last.
            21 -> {
                val x = target as TileRow
                if (x.live) 0L else x.startTime ?: Long.MAX_VALUE
            }

            // Negating the index reverses it, so index 5 becomes -5 and sorts before index 2.
            22 -> {
                val x = target as TileRow
                -x.index
            }

            23 -> {
                val x = target as TileRow
                x.title
            }

            24 -> {
                val x = target as TileRow
                x.live.not()
            }

            25 -> {
                val x = target as TileRow
                if (x.live) 0L else x.startTime ?: Long.MAX_VALUE
            }

            26 -> {
                val x = target as TileRow
                -x.index
            }

            27 -> {
                val x = target as TileRow
                x.title
            }

            // The lowercase and the surrounding spaces mean "A VS B" matches, but a word merely
            // starting with "vs" does not.
            28 -> {
                val friend = target as EventGroup
                friend.source.title.lowercase().contains(" vs ")
            }

            else -> {
                val friend = target as EventGroup
                friend.items.size
            }
        }
    }
}
