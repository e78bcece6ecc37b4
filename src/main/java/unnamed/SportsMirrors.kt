package unnamed

import com.welremex.data.db.AppDatabase

/** A sports channel in the name index: its uid, name and category. */
typealias NameIndexEntry = ChannelRecord

val NameIndexEntry.channelId: String get() = uid

/** Whether the channel's name announces the given event around now: SessionMapper kind 1. */
fun NameIndexEntry.matches(event: EventInfo, now: Long): Boolean = SessionMapper(1, now, event).c(this) as Boolean

/** The sports channels (SportsChannelIndex.loadSportsChannels) as a name index. */
@Suppress("UNCHECKED_CAST")
suspend fun SportsChannelIndex.loadNameIndex(database: AppDatabase): List<NameIndexEntry> =
    loadSportsChannels(database) as List<ChannelRecord>

/**
 * The channels the scores schedule names for the event's game: the game found in the last schedule
 * (ScheduleSource.scope) by the event's key and start, and for each of its TV networks the channels
 * of that name (compared as normalised names). Empty without a schedule, a key or a game.
 */
suspend fun SportsChannelIndex.findConfirmedChannels(database: AppDatabase, event: EventInfo, now: Long): List<ChannelRef> {
    val schedule = ScheduleSource.scope.value as? ProviderList ?: return emptyList()
    val key = event.eventId ?: return emptyList()
    val game = schedule.findEvent(key, event.startTime, now) ?: return emptyList()
    val found = ArrayList<ChannelRef>()
    for (network in game.networks) {
        val name = network as String
        val normName = ReleaseNameNormalizer.normalize(name, null) ?: continue
        for (channel in database.channelDao().findByNormName(normName, "")) {
            found.add(ChannelRef(channel, name))
        }
    }
    return found
}
