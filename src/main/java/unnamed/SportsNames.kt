package unnamed

import java.text.Normalizer
import java.util.Locale

/*
 * The sports hub's Kotlin code (SportsChannelIndex) names some sports classes and members
 * differently from the Java code: they are the same classes, joined here.
 */

/** A channel or programme title parsed into an event (FightParser.parseFight). */
typealias ParsedTitle = EventInfo

/** The channels found for one event, grouped while matching. */
typealias EventGroup = PendingUploadState

/** A team's badge: colour, league, abbreviation and name. */
typealias TeamBadge = Team

/** The key shared by the channels of one card, e.g. "ufc:311" (EventInfo.alias). */
val EventInfo.matchKey: String? get() = alias

/** The key of a recognised match-up, e.g. "nfl:buf-nyj" (EventInfo.eventId). */
val EventInfo.eventKey: String? get() = eventId

/** The name words of the first side. */
val EventInfo.teamKeys: Set<String> get() = homeTokens

/** The name words of the second side. */
val EventInfo.aliasKeys: Set<String> get() = awayTokens

/** "fight", "other" or the league. */
val EventInfo.category: String get() = league

/** Whether the event is taken as real: a fight, a known time or a sports word beside it. */
val EventInfo.isFlagged: Boolean get() = active

/** The event the group was started with. */
val PendingUploadState.matcher: EventInfo get() = source

var PendingUploadState.startTime: Long?
    get() = timestamp
    set(value) {
        timestamp = value
    }

var PendingUploadState.subtitle: String?
    get() = label
    set(value) {
        label = value
    }

var PendingUploadState.category: String?
    get() = path
    set(value) {
        path = value
    }

var PendingUploadState.isFlagged: Boolean
    get() = enabled
    set(value) {
        enabled = value
    }

/**
 * A channel's name as the sports board compares names: lower case, accents dropped, every run of
 * other characters than letters and digits one space, trimmed; null when nothing is left. The
 * group plays no part.
 */
fun ReleaseNameNormalizer.normalize(name: String, group: String?): String? {
    val decomposed = Normalizer.normalize(name, Normalizer.Form.NFD)
    val plain = decomposed.replace(kotlin.text.Regex("\\p{M}+"), "").lowercase(Locale.ROOT)
    return plain.replace(kotlin.text.Regex("[^\\p{L}\\p{N}]+"), " ").trim().ifEmpty { null }
}

/** The event's match-up key (EventInfo.eventId), as the mirror lookup names it. */
val EventInfo.id: String? get() = eventId

/** The two sides' names of a recognised match-up (EventInfo.leagueKey), or null. */
@Suppress("UNCHECKED_CAST")
val EventInfo.teams: Pair2<String, String>? get() = leagueKey as Pair2<String, String>?

/** A channel's id as the mirror lookup compares channels: its uid. */
val ChannelEntity.id: String get() = uid

/** The channel's provider: channels of one provider come from one CDN. */
val ChannelEntity.cdnId: Long get() = providerId
