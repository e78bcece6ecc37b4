package unnamed

import android.util.Log
import com.welremex.data.db.AppDatabase

suspend fun mirrorChannelLookup(
    event: EventInfo,
    timestampMs: Long,
    database: AppDatabase,
    provider: ChannelEntity,
): List<ChannelRef> {
    val startNs = System.nanoTime()

    // Channel ids the board linked to this event, minus the provider's own channel; null when the
    // board has no entry for this event or its cache is ten minutes old or more.
    val boardIds = SportsChannelIndex.snapshot
        ?.takeIf { timestampMs - it.timestamp < 600_000L }
        ?.let { cached ->
            val key = event.id ?: event.alias ?: "pair:${event.title}"
            cached.channelsByKey[key]
                ?.firstOrNull { EventInfo.isSameTime(it.first, event.startTime, timestampMs) }
                ?.second
        }
        ?.filter { it != provider.id }

    // Without board ids, fall back to the name index.
    val candidateIds = boardIds ?: SportsChannelIndex.loadNameIndex(database)
        .asSequence()
        .filter { it.channelId != provider.id }
        .filter { it.matches(event, timestampMs) }
        .map { it.channelId }
        .toList()

    val byId = if (candidateIds.isEmpty()) {
        emptyList()
    } else {
        // Ids are queried in batches of 500 to keep each query's argument list bounded.
        candidateIds.chunked(500).flatMap { database.channelDao().findByProviderIds(it) }
    }

    // Guide matches by both team names in a programme title, only when the board had nothing.
    val teams = event.teams
    // 21_600_000 ms is a six-hour window ahead of timestampMs.
    val byGuide = if (boardIds == null && teams != null && EventInfo.isNearStart(timestampMs, event.startTime)) {
        val rows = database.programDao().findGuideChannels(
            timestampMs,
            timestampMs + 21_600_000L,
            timestampMs,
            teams.first,
            teams.second,
        )
        if (rows.isEmpty()) {
            emptyList()
        } else {
            val keys = HashSet<Pair<Long, String>>()
            for (row in rows) {
                keys.add(Pair(row.providerId, row.epgChannelId))
            }
            // An epg channel id can repeat across providers, so only channels whose (provider, epg
            // id) pair came back in the rows are kept.
            rows.map { it.epgChannelId }
                .distinct()
                .chunked(450)
                .flatMap { database.channelDao().findByEpgChannelIds(it) }
                .filter { Pair(it.guideProviderId(), it.guideChannelId()) in keys }
        }
    } else {
        emptyList()
    }

    val bySchedule = SportsChannelIndex.findConfirmedChannels(database, event, timestampMs)

    // Same-CDN matches sort first; the sort is stable, so order is otherwise kept. Schedule
    // matches come last, and distinctBy keeps the first copy of an id, so earlier sources win
    // duplicates. The provider is filtered again because guide and schedule results can include
    // it.
    val channelList = (byId + byGuide)
        .map { ChannelRef(it, null) }
        .sortedWith(compareBy<ChannelRef> { it.channel.cdnId != provider.cdnId })
        .plus(bySchedule)
        .asSequence()
        .filter { it.channel.id != provider.id }
        .distinctBy { it.channel.id }
        .toList()

    val sourceCounts = if (boardIds != null) {
        "${byId.size} from the board"
    } else {
        "${byId.size} by name, ${byGuide.size} by guide"
    }
    // nanoTime is monotonic, so wall-clock changes cannot skew this.
    val elapsedMs = (System.nanoTime() - startNs) / 1_000_000
    Log.i(
        "WelreMexMirrors",
        "${event.id ?: event.alias ?: "pair"}: $sourceCounts, ${bySchedule.size} by schedule → ${channelList.size} in $elapsedMs ms")

    return channelList
}
