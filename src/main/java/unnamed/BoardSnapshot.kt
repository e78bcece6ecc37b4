package unnamed

/**
 * The sports board's schedule as last built (SportsBoardBuilder): when, and for each event key
 * (and each alias of a merged card) the start times and uids of the channels showing it.
 */
class BoardSnapshot(
    @JvmField val timestamp: Long,
    @JvmField val channelsByKey: Map<String, List<Pair<Long?, List<String>>>>,
)
