package unnamed

import com.welremex.data.db.AppDatabase

/*
 * The sports board's names (SportsBoardBuilder) for the sports classes and SportsChannelIndex's
 * members: the same classes and members, joined here; and the board's own tiles.
 */

/** An event parsed from a channel name or a programme title (FightParser.parseFight). */
typealias SportsEvent = EventInfo

/** The channels found for one event on the board. */
typealias BoardEntry = PendingUploadState

/** Whether the event is a match-up or card: it has a key, or names on both sides. */
val EventInfo.isMatch: Boolean
    get() = eventId != null || alias != null || (homeTokens.isNotEmpty() && awayTokens.isNotEmpty())

val EventInfo.matchId: String? get() = eventId
val EventInfo.titleKey: String? get() = alias
val EventInfo.teamPair: String get() = title

val PendingUploadState.event: EventInfo get() = source
val PendingUploadState.uids: LinkedHashSet<String> @Suppress("UNCHECKED_CAST") get() = items as LinkedHashSet<String>
val PendingUploadState.names: HashMap<String, String> @Suppress("UNCHECKED_CAST") get() = index as HashMap<String, String>
val PendingUploadState.aliases: ArrayList<Pair<String, Long?>> @Suppress("UNCHECKED_CAST") get() = pending as ArrayList<Pair<String, Long?>>
val PendingUploadState.sport: String? get() = path
val PendingUploadState.league: String? get() = label
val PendingUploadState.confirmed: Boolean get() = enabled

var PendingUploadState.startMs: Long?
    get() = timestamp
    set(value) {
        timestamp = value
    }

/** Whether a channel's name gave the event. */
var PendingUploadState.fromChannelName: Boolean
    get() = modified
    set(value) {
        modified = value
    }

/** Whether the guide shows the event on air. */
var PendingUploadState.fromGuide: Boolean
    get() = finished
    set(value) {
        finished = value
    }

/**
 * The board's tile for the entry: SessionMapper kind 2, with no scorer (the first channel plays it);
 * it is live in the same window as isOnNow, or when the guide shows it on air.
 */
fun PendingUploadState.toTile(now: Long, @Suppress("UNUSED_PARAMETER") isOnNow: (BoardEntry) -> Boolean): SportsTile =
    SessionMapper(2, now, null).c(this) as SportsTile

/** A programme on air whose title (or, for a league programme, description) may name a match. */
class AiringMatch(
    @JvmField val epgChannelId: String,
    @JvmField val title: String,
    @JvmField val startMs: Long?,
    @JvmField val description: String?,
)

/** A tile of the sports board: the sports hub's tile (TileRow), with the channels showing it. */
typealias SportsTile = TileRow

@Suppress("UNCHECKED_CAST")
suspend fun SportsChannelIndex.loadChannelList(database: AppDatabase): List<ChannelRecord> =
    loadSportsChannels(database) as List<ChannelRecord>

/** The copies of the board's carriers, with the fingerprint of the carrier set they were read for. */
var SportsChannelIndex.copiesCache: Pair<Int, List<ChannelRecord>>?
    @Suppress("UNCHECKED_CAST") get() = secondaryCache?.let { Pair(it.first as Int, it.second as List<ChannelRecord>) }
    set(value) {
        secondaryCache = value?.let { Pair2(it.first, it.second) }
    }

fun SportsChannelIndex.eventFromChannel(now: Long, name: String, category: String?): EventInfo? =
    parseCached(now, name, category)

fun SportsChannelIndex.entryFor(
    byKey: HashMap<String, MutableList<BoardEntry>>,
    order: ArrayList<BoardEntry>,
    now: Long,
    byPair: HashMap<String, MutableList<BoardEntry>>,
    event: EventInfo,
): BoardEntry = findOrCreateGroup(byKey, order, now, byPair, event)

fun SportsChannelIndex.absorb(entry: BoardEntry, event: EventInfo) = mergeInto(entry, event)

/** The name channels share with their copies (SportsChannelIndex.normalizedName). */
fun SportsChannelIndex.copyKey(channel: ChannelRecord): String? = normalizedName(channel)

fun SportsChannelIndex.leagueOf(title: String): String? = leagueFromTitle(title)

val SportsChannelIndex.separators: Regex get() = nonAlphanumericPattern

val SportsChannelIndex.leaguePriority: List<Pair2<String, String>> get() = categories
