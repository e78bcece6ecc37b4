package unnamed

import com.welremex.data.db.AppDatabase

/** The backup feeds of [channel] and the event it shows, if any (BackupChannelSearch). */
suspend fun ChannelSearch.search(channel: ChannelEntity, database: AppDatabase, timestamp: Long, altName: String?): Pair<List<ChannelRef>, EventInfo?> =
    BackupChannelSearch(channel, database, timestamp, altName)()

/**
 * The channels the schedule lists the event on (SportsChannelIndex.findConfirmedChannels), as
 * listed backups in the schedule's order: slot 1 is the first network listed.
 */
suspend fun findMatchingChannels(database: AppDatabase, event: EventInfo, timestamp: Long): List<ChannelRef> =
    SportsChannelIndex.findConfirmedChannels(database, event, timestamp).mapIndexed { index, ref ->
        ChannelRef(ref.channel, ItemKind.LISTED, 0, ref.name, null, EventSlot(event.startTime ?: timestamp, index + 1))
    }
