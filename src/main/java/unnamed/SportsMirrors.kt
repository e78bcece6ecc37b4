package unnamed

import com.welremex.data.db.AppDatabase

/** A sports channel in the name index: its uid, name and category. */
class NameIndexEntry(@JvmField val channelId: String, @JvmField val name: String, @JvmField val category: String?) {

    /**
     * Whether the channel's name announces the given event around now: the name parsed (and cached)
     * by SportsChannelIndex.parseCached, then EventInfo.matches.
     */
    fun matches(event: EventInfo, now: Long): Boolean =
        SportsChannelIndex.parseCached(now, name, category)?.matches(event, now) == true
}

/** The sports channels (SportsChannelIndex.loadSportsChannels) as a name index. */
suspend fun SportsChannelIndex.loadNameIndex(database: AppDatabase): List<NameIndexEntry> =
    loadSportsChannels(database).map { row ->
        val channel = row as ChannelRecord
        NameIndexEntry(channel.uid, channel.name, channel.catNorm)
    }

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
