package unnamed

import android.os.CancellationSignal
import android.util.Log

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.StringUtil

import com.welremex.data.db.AppDatabase

import java.util.Locale

/**
 * Builds the sports board from the channel list and the programme guide at the fixed instant
 * nowMs.
 */
class SportsBoardBuilder(
    private val database: AppDatabase,
    private val nowMs: Long
) {
    /**
     * Reads channels, on-air fixtures and league programmes, then groups them into entries and
     * returns the visible tiles, live ones first.
     */
    suspend fun build(): List<SportsTile> {
        val startNanos = System.nanoTime()
        // 1. Channels
        val channels = SportsChannelIndex.loadChannelList(database)
        val readDoneNanos = System.nanoTime()
        // 2. Programmes on air whose title looks like a fixture ("A vs B", "A at B", "A @ B"),
        //    ending within the next six hours.
        val programDao = database.programDao()
        // A programme qualifies if it has started (startMs <= now), ends within six hours and
        // lasts at most 5 h (18000000 ms). The result is capped at 3000 rows.
        val airQuery = RoomSQLiteQuery.acquire(
            "\n        SELECT epgChannelId, title, description, startMs, stopMs FROM programs\n        WHERE providerId > 0 AND stopMs > ? AND stopMs < ? AND startMs <= ?\n          AND stopMs - startMs <= 18000000\n          AND (title GLOB '* [vV][sS] *' OR title GLOB '* [vV][sS]. *' OR title GLOB '* [vV] *' OR title GLOB '* [aA][tT] *' OR title GLOB '* @ *')\n        LIMIT 3000\n        ",
            3
        )
        airQuery.bindLong(1, nowMs)
        // 21600000 ms is six hours.
        airQuery.bindLong(2, nowMs + 21600000L)
        airQuery.bindLong(3, nowMs)
        val airRows = CoroutinesRoom.execute(
            programDao.db, false, CancellationSignal(), ProgramQueryCallable(programDao, airQuery, 0)
        )
        val air = airRows.filter { !SportsEvent.isJunk(it.title) }
        val guideDoneNanos = System.nanoTime()
        // 2b. League programmes (NBA/NHL/NFL/MLB) with a short title; the teams are looked up
        //     in the description further down.
        val leagueDao = database.programDao()
        // Here the end bound is now + 5 h (18000000 ms), not six hours as in the fixture query.
        val leagueQuery = RoomSQLiteQuery.acquire(
            "\n        SELECT epgChannelId, title, description, startMs, stopMs FROM programs\n        WHERE providerId > 0 AND stopMs > ? AND stopMs < ? + 18000000 AND startMs <= ?\n          AND stopMs - startMs <= 18000000\n          AND (title GLOB '*NBA*' OR title GLOB '*NHL*' OR title GLOB '*NFL*' OR title GLOB '*MLB*')\n          AND length(title) <= 40 AND description IS NOT NULL\n        LIMIT 4000\n        ",
            3
        )
        leagueQuery.bindLong(1, nowMs)
        leagueQuery.bindLong(2, nowMs)
        leagueQuery.bindLong(3, nowMs)
        val spillRaw = CoroutinesRoom.execute(
            leagueDao.db, false, CancellationSignal(), ProgramQueryCallable(leagueDao, leagueQuery, 2)
        )
        // GLOB only checks for the letters anywhere in the title, so leagueOf has the final say on
        // which rows count as league programmes.
        val titleOnlyCarriers = ArrayList<GuideProgram>()
        for (r in spillRaw) {
            if (SportsChannelIndex.leagueOf(r.title) != null) titleOnlyCarriers.add(r)
        }
        val genericDoneNanos = System.nanoTime()
        // 3. Channels carrying these programmes, 450 ids a batch (each id is bound twice).
        val carrierIdBatches = (air + titleOnlyCarriers).map { it.epgChannelId }.distinct().chunked(450)
        val carriers = ArrayList<ChannelRecord>()
        for (chunk in carrierIdBatches) {
            val channelDao = database.channelDao()
            val builder = StringBuilder()
            builder.append("SELECT uid, providerId, name, catNorm, epgChannelId, guidePid, guideId FROM channels WHERE epgChannelId IN (")
            val idCount = chunk.size
            StringUtil.appendPlaceholders(builder, idCount)
            builder.append(") OR guideId IN (")
            val guideIdCount = chunk.size
            StringUtil.appendPlaceholders(builder, guideIdCount)
            builder.append(")")
            val query = RoomSQLiteQuery.acquire(builder.toString(), guideIdCount + idCount)
            var index = 1
            for (id in chunk) {
                query.bindString(index, id)
                index++
            }
            // The guideId placeholders follow the idCount epgChannelId placeholders, so their
            // binding starts at idCount + 1.
            index = idCount + 1
            for (id in chunk) {
                query.bindString(index, id)
                index++
            }
            carriers.addAll(
                CoroutinesRoom.execute(channelDao.db, false, CancellationSignal(), ChannelQueryCallable(channelDao, query, 17))
            )
        }
        val carriersDoneNanos = System.nanoTime()
        // Fingerprint of the carrier set; the copies lookup is reused while it stays the same.
        var fingerprint = carriers.size
        for (carrier in carriers) {
            fingerprint = fingerprint * 31 + carrier.uid.hashCode()
        }
        // When the fingerprint matches, the cached copies are reused and no name query runs.
        val copies: List<ChannelRecord> = SportsChannelIndex.copiesCache
            ?.takeIf { it.first == fingerprint }
            ?.second
            ?: run {
                // 4. Other channels sharing a carrier's normalised name, 900 names a batch.
                val nameBatches = carriers.asSequence()
                    .map { SportsChannelIndex.normalizedName(it) }
                    .filter { it.isNotEmpty() }
                    .distinct()
                    .toList()
                    .chunked(900)
                val loaded = ArrayList<ChannelRecord>()
                // 900 single-bound names stay under the 999-variable limit. Empty names are
                // dropped before batching.
                for (chunk in nameBatches) {
                    val channelDao = database.channelDao()
                    val builder = StringBuilder()
                    builder.append("SELECT uid, providerId, name, catNorm, epgChannelId, guidePid, guideId FROM channels WHERE normName IN (")
                    val nameCount = chunk.size
                    StringUtil.appendPlaceholders(builder, nameCount)
                    builder.append(")")
                    val query = RoomSQLiteQuery.acquire(builder.toString(), nameCount)
                    var index = 1
                    for (name in chunk) {
                        query.bindString(index, name)
                        index++
                    }
                    loaded.addAll(
                        CoroutinesRoom.execute(channelDao.db, false, CancellationSignal(), ChannelQueryCallable(channelDao, query, 18))
                    )
                }
                SportsChannelIndex.copiesCache = Pair(fingerprint, loaded)
                loaded
            }
        val seenUids = HashSet<String>()
        // Deduplicates by uid. A channel in both lists keeps its entry from channels, which comes
        // first.
        val boardChannels = (channels + carriers).filter { seenUids.add(it.uid) }
        val copiesDoneNanos = System.nanoTime()
        val onAirMatches = air.map { AiringMatch(it.epgChannelId, it.title, it.startMs, null) }
        val leagueMatches = titleOnlyCarriers.map { AiringMatch(it.epgChannelId, it.title, it.startMs, it.description) }
        val airing = onAirMatches + leagueMatches
        val isOnNow = { entry: BoardEntry -> SportsEvent.isLive(nowMs, entry.startMs) }
        val byKey = HashMap<String, MutableList<BoardEntry>>()
        val order = ArrayList<BoardEntry>()
        val byPair = HashMap<String, MutableList<BoardEntry>>()
        // Events recognised from the channel name itself.
        for (channel in boardChannels) {
            // Channels whose name yields no event are skipped.
            val event = SportsChannelIndex.eventFromChannel(nowMs, channel.name, channel.catNorm) ?: continue
            val entry = SportsChannelIndex.entryFor(byKey, order, nowMs, byPair, event)
            entry.fromChannelName = true
            entry.uids.add(channel.uid)
            entry.names[channel.uid] = channel.name
            SportsChannelIndex.absorb(entry, event)
        }
        // Events recognised from the guide, attached to their carriers and the carriers' copies.
        if (airing.isNotEmpty()) {
            val channelsByGuideId = HashMap<String, MutableList<ChannelRecord>>()
            for (channel in boardChannels) {
                // guideId is preferred over epgChannelId, mirroring the carrier query that matches
                // either column. Channels with neither are left out.
                val key = channel.guideId ?: channel.epgChannelId
                if (key != null) {
                    channelsByGuideId.getOrPut(key) { ArrayList(1) }.add(channel)
                }
            }
            val copiesByKey = HashMap<String, MutableList<ChannelRecord>>()
            for (copy in copies) {
                val key = SportsChannelIndex.copyKey(copy)
                if (key != null) {
                    copiesByKey.getOrPut(key) { ArrayList(2) }.add(copy)
                }
            }
            for (match in airing) {
                // A programme with no channel on the board produces no entry.
                val carrierChannels = channelsByGuideId[match.epgChannelId] ?: continue
                if (SportsEvent.isJunk(match.title)) continue
                val description = match.description
                val event: SportsEvent? = if (description == null) {
                    // A missing start time is taken as now.
                    SportsEvent.parse(match.title, carrierChannels.first().catNorm, nowMs, match.startMs ?: nowMs)
                } else {
                    val start = match.startMs ?: nowMs
                    val league = SportsChannelIndex.leagueOf(match.title)
                    if (league != null && !SportsEvent.isJunk(description)) {
                        // Exactly two of the league's teams must be named in the description.
                        val lower = description.lowercase(Locale.ROOT)
                        // Separators become spaces and the text is padded at both ends, so the
                        // first and last words are bounded like inner ones.
                        val padded = " " + SportsChannelIndex.separators.replace(lower, " ") + " "
                        val teams = (TeamDirectory.byLeague[league] ?: emptyList()).filter { padded.contains(it.token) }
                        // With more or fewer than two teams found, no event is made. The home/away
                        // order follows the directory's order, not the order in the description.
                        if (teams.size == 2) {
                            val home = teams[0]
                            val away = teams[1]
                            val upper = league.uppercase(Locale.ROOT)
                            SportsEvent.parse("$upper: ${home.city} ${home.nickname} vs ${away.city} ${away.nickname}", null, nowMs, start)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                // Only events that parse as an actual match get an entry.
                if (event == null || !event.isMatch) continue
                val entry = SportsChannelIndex.entryFor(byKey, order, nowMs, byPair, event)
                entry.fromGuide = true
                for (channel in carrierChannels) {
                    entry.uids.add(channel.uid)
                    val names = entry.names
                    names[channel.uid] = channel.name
                    val key = SportsChannelIndex.copyKey(channel) ?: continue
                    val sameChannel = copiesByKey[key]
                    if (sameChannel != null) {
                        for (copy in sameChannel) {
                            // A name is recorded only for a newly added uid, so a copy never
                            // overwrites a carrier's name.
                            if (entry.uids.add(copy.uid)) {
                                names[copy.uid] = copy.name
                            }
                        }
                    }
                }
                SportsChannelIndex.absorb(entry, event)
            }
        }
        val leagueOrder = SportsChannelIndex.leaguePriority.map { it.first }
        // An entry indexed in both byKey and byPair is kept once, in first-seen order.
        val entries = LinkedHashSet<BoardEntry>()
        for (list in byKey.values) {
            entries.addAll(list)
        }
        for (list in byPair.values) {
            entries.addAll(list)
        }
        // Several live UFC entries are one card: fold them into the strongest one.
        val fights = entries.filter {
            it.sport == "fight" && it.league == "ufc" && it.fromChannelName && it.confirmed &&
                it.uids.isNotEmpty() && SportsEvent.isLive(nowMs, it.startMs)
        }
        if (fights.size >= 2) {
            // The entry with guide backing wins, then the one with the most channels. On a tie,
            // the first in entries wins.
            val main = fights.maxWith(compareBy<BoardEntry>({ it.fromGuide }, { it.uids.size }))
            val airsNow = fights.any {
                val start = it.startMs
                // 12600000 ms is 3.5 h after a fight entry's start.
                it.fromGuide || (start != null && start <= nowMs && nowMs <= start + 12600000L)
            }
            for (other in fights) {
                if (other === main) continue
                for (uid in other.uids) {
                    if (main.uids.add(uid)) {
                        // A uid with no recorded name gets an empty name.
                        main.names[uid] = other.names[uid] ?: ""
                    }
                }
                val otherEvent = other.event
                // The key is built with the same fallback order as the schedule keys, so an alias
                // resolves like a direct key.
                val otherKey = otherEvent.matchId ?: otherEvent.titleKey ?: "pair:${otherEvent.teamPair}"
                main.aliases.add(Pair(otherKey, other.startMs))
                main.aliases.addAll(other.aliases)
                val otherStart = other.startMs
                if (otherStart != null) {
                    // The merged card starts at the earliest start among the folded entries.
                    main.startMs = Math.min(main.startMs ?: otherStart, otherStart)
                }
                entries.remove(other)
            }
            if (airsNow) {
                main.fromGuide = true
            }
        }
        // Event key (and merged aliases) -> start time and channel uids, for events on several channels.
        val schedule = HashMap<String, MutableList<Pair<Long?, List<String>>>>()
        for (entry in entries) {
            // Only events shown on more than one channel are recorded. Each alias points to the
            // same uid list with its own start time.
            if (entry.uids.size > 1) {
                val uids = entry.uids.toList()
                val event = entry.event
                val key = event.matchId ?: event.titleKey ?: "pair:${event.teamPair}"
                schedule.getOrPut(key) { ArrayList(1) }.add(Pair(entry.startMs, uids))
                for ((alias, start) in entry.aliases) {
                    schedule.getOrPut(alias) { ArrayList(1) }.add(Pair(start, uids))
                }
            }
        }
        // Replaces the shared schedule as a whole.
        SportsChannelIndex.schedule = ScheduleSnapshot(4, nowMs, schedule)
        // Order is live first, then guide-backed, then league priority with unknown leagues last,
        // then start time (null first), then title.
        val tiles = entries.asSequence()
            .filter { it.uids.isNotEmpty() }
            .map { it.toTile(nowMs, isOnNow) }
            .filter { it.isVisibleAt(nowMs) }
            .sortedWith(
                compareBy<SportsTile>(
                    { !it.live },
                    { !it.fromGuide },
                    { leagueOrder.indexOf(it.league).let { rank -> if (rank < 0) Int.MAX_VALUE else rank } },
                    { it.startMs },
                    { it.title }
                )
            )
            .toList()
        // All timings are in ms. "read" covers everything up to the copies lookup, and "match"
        // covers the rest.
        Log.i(
            "WelreMexSports",
            "board: ${boardChannels.size} channels, ${air.size} on air \u2192 ${tiles.size} tiles; read ${(copiesDoneNanos - startNanos) / 1000000} ms (names ${(readDoneNanos - startNanos) / 1000000}, guide ${(guideDoneNanos - readDoneNanos) / 1000000}, generic ${(genericDoneNanos - guideDoneNanos) / 1000000}, carriers ${(carriersDoneNanos - genericDoneNanos) / 1000000}, copies ${(copiesDoneNanos - carriersDoneNanos) / 1000000}), match ${(System.nanoTime() - copiesDoneNanos) / 1000000} ms"
        )
        return tiles
    }
}
