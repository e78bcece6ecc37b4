package unnamed

import android.util.Log
import com.welremex.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resolves backup channels for [channel]. Candidates come from two places:
//  - channels with the same normalized name, or whose uid is the channel's subtitle (only when the
//    channel's tag has a base name);
//  - mirrors found for the event parsed from the channel's title (or from [altName]).
// A candidate whose tag disagrees on language, country or kind is recorded as rejected instead.
// Returns the sorted backups together with the parsed event, if any.
internal class BackupChannelSearch(
    private val channel: ChannelEntity,
    private val database: AppDatabase,
    private val timestamp: Long,
    private val altName: String?,
) {

    suspend operator fun invoke(): Pair<List<ChannelRef>, EventInfo?> {
        val parsed = MediaUtils.parseCategory(channel)
        val map = linkedMapOf<String, ChannelRef>()
        val rejected = mutableListOf<String>()
        if (parsed.baseName != null) {
            // Keyed by uid, so a channel found both by name and by subtitle is considered once.
            val candidates = HashMap<String, ChannelEntity>()
            // Skipped when the name is blank rather than matching every blank-normName channel.
            val normName = channel.normName
            if (normName.isNotBlank()) {
                for (candidate in database.channelDao().findByNormName(normName, channel.uid)) candidates[candidate.uid] = candidate
            }
            val subtitle = channel.subtitle?.takeIf { it.isNotBlank() }
            if (subtitle != null) {
                for (candidate in database.channelDao().findByIds(listOf(subtitle))) candidates[candidate.uid] = candidate
            }
            for (candidate in candidates.values) considerCandidate(channel, map, parsed, rejected, candidate) { ActionTask(candidate, channel, parsed, rejected, 0).getValue2() as ChannelRef? }
        }
        val event = FightParser.parseFight(channel.displayName, channel.header, timestamp, null)
            ?: altName?.takeUnless { FightParser.isExcludedTitle(it) }?.let { FightParser.parseFight(it, channel.header, timestamp, timestamp) }
        if (event != null) {
            // Failures of the prefetch are ignored; the lookup below still runs.
            if (event.alias != null && ScheduleSource.scope.value == null) {
                runCatching { withContext(Dispatchers.IO) { ChannelInfoFetch(timestamp) } }
            }
            // Without an alias no existing matches are looked up, so the map stays empty.
            val existing = if (event.alias != null) findMatchingChannels(database, event, timestamp).associateBy { it.channel.uid } else emptyMap()
            val mirrors = withContext(Dispatchers.Default) { mirrorChannelLookup(event, timestamp, database, channel) }
            for (ref in mirrors) {
                considerCandidate(channel, map, parsed, rejected, ref.channel) { CandidateCheck(ref, existing, event, 2).getValue2() as ChannelRef? }
            }
        }
        // Backups with a slot sort first by slot start, and those without sort last via
        // Long.MAX_VALUE; ties go by name distance, then by start distance from timestamp.
        val sorted = map.values.sortedWith(compareBy({ it.slot?.start ?: Long.MAX_VALUE }, { channel.displayName.distanceTo(it.channel.displayName) }, { it.startDistance(timestamp) }))
        // Only the first eight rejections are logged; slot 1 is marked with "!".
        Log.i("WelreMexFailover", "backups for ${channel.displayName}: " + sorted.joinToString { "${it.channel.displayName}[${it.channel.provider}]${it.slot?.let { s -> if (s.slot == 1) " !" else " (${s.slot})" }.orEmpty()}" } + (if (rejected.isNotEmpty()) " · rejected: ${rejected.take(8).joinToString()}" else ""))
        return sorted to event
    }

    companion object {
        private fun considerCandidate(
            channel: ChannelEntity,
            backups: MutableMap<String, ChannelRef>,
            part: ChannelTag,
            rejected: MutableList<String>,
            terms: ChannelEntity,
            event: () -> ChannelRef?
        ) {
            // Skips the channel itself, any candidate with the same sourceKey, and uids already
            // accepted, so the first accepted candidate for a uid wins.
            if (terms.uid == channel.uid || terms.sourceKey == channel.sourceKey || backups.containsKey(terms.uid)) return
            // Language must always match; country and kind are compared only when both tags set
            // them.
            val tag = MediaUtils.parseCategory(terms)
            // SPORT and EVENT count as the same kind.
            val reason =
                when {tag.language != part.language -> "language ${tag.language} ≠ ${part.language}" ; part.country != null && tag.country != null && tag.country != part.country -> "country ${tag.country} ≠ ${part.country}"
                    part.kind != null && tag.kind != null && part.kind != tag.kind &&
                        !(part.kind == ChannelKind.SPORT && tag.kind == ChannelKind.EVENT) &&
                        !(part.kind == ChannelKind.EVENT && tag.kind == ChannelKind.SPORT) -> "kind ${tag.kind} ≠ ${part.kind}"
                    else -> null
                }
            // The builder lambda runs only for candidates that pass the tag checks; a null result
            // drops the candidate without listing it as rejected.
            reason?.let {
                rejected += "${terms.displayName} ($it)"
            } ?: event()?.let { backups[terms.uid] = it }
        }
    }
}
