package unnamed

import android.os.CancellationSignal
import com.welremex.data.db.AppDatabase
import java.util.concurrent.ConcurrentHashMap

object SportsChannelIndex {

    @JvmField
    val categories: List<Pair2<String, String>> = listOf(
        Pair2("nfl", "NFL"),
        Pair2("nhl", "NHL"),
        Pair2("nba", "NBA"),
        Pair2("mlb", "MLB"),
        Pair2("fight", "UFC / Boxing"),
        Pair2("other", "Other")
    )
    @Volatile @JvmField var snapshot: BoardSnapshot? = null
    @Volatile @JvmField var channelCache: Pair2<Int, List<*>?>? = null
    @Volatile @JvmField var secondaryCache: Pair2<*, *>? = null
    @JvmField val parseCache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    // Stored in parseCache for titles that could not be parsed.
    @JvmField val missing = Any()
    @JvmField val uhdPattern: Regex = Regex("\\b(4K|UHD|2160p?)\\b")
    @JvmField val hdPattern: Regex = Regex("\\b(FHD|HD|1080p?|720p?)\\b")
    @JvmField val leaguePattern: Regex = Regex("^\\s*(?:live\\s*:?\\s*)?(?:(nba|nhl|nfl|mlb)\\s+(?:basketball|hockey|football|baseball)|(?:basketball|hockey|football|baseball|baloncesto|b[eé]isbol|hockey sobre hielo|f[uú]tbol americano)\\s*:?\\s*(nba|nhl|nfl|mlb))\\s*$")
    @JvmField val nonAlphanumericPattern: Regex = Regex("[^\\p{L}\\p{N}]+")
    @JvmField val lookupCache: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    @JvmStatic
    fun normalizedName(channel: ChannelRecord): String? {
        // The name and group title are joined with a NUL character so that different splits of the
        // same text give different keys.
        val key = channel.groupTitle?.let { "${channel.name}\u0000$it" } ?: channel.name
        // An empty normalization result is cached as an empty string and returned as null, so it
        // is not recomputed.
        return lookupCache.getOrPut(key) {
            ReleaseNameNormalizer.normalize(channel.name, channel.groupTitle).orEmpty()
        }.takeIf { it.isNotEmpty() }
    }

    // Returns the group the parsed title belongs to, creating and registering a new one when none matches.
    @JvmStatic
    fun findOrCreateGroup(
        groupsByKey: HashMap<String, MutableList<EventGroup>>,
        keyedGroups: ArrayList<EventGroup>,
        windowMillis: Long,
        groupsByTeam: HashMap<String, MutableList<EventGroup>>,
        title: ParsedTitle
    ): EventGroup {
        val matchKey = title.matchKey
        // The event key wins over the match key. Keyed titles are grouped only by key and time
        // window, never by team.
        val key = title.eventKey ?: matchKey
        val startTime = title.startTime
        if (key != null) {
            val groups = groupsByKey.getOrPut(key) { ArrayList(1) }
            var group = groups.firstOrNull { ParsedTitle.timesMatch(it.startTime, startTime, windowMillis) }
            if (group == null) {
                group = EventGroup(title)
                groups.add(group)
                // Only groups with a match key are placed in keyedGroups, which is the fallback
                // scan for unkeyed titles.
                if (matchKey != null) {
                    keyedGroups.add(group)
                }
            }
            return group
        }
        // Team keys are tried before alias keys. The first candidate that fits the time window and
        // the matcher wins.
        val keys = title.teamKeys + title.aliasKeys
        for (teamKey in keys) {
            val candidates = groupsByTeam[teamKey]
            if (candidates != null) {
                val group = candidates.firstOrNull {
                    ParsedTitle.timesMatch(it.startTime, startTime, windowMillis) && it.matcher.matches(title, windowMillis)
                }
                if (group != null) {
                    return group
                }
            }
        }
        val group = keyedGroups.firstOrNull {
            ParsedTitle.timesMatch(it.startTime, startTime, windowMillis) && it.matcher.matches(title, windowMillis)
        }
        if (group != null) {
            return group
        }
        // A new unkeyed group is listed under every team and alias key but not in keyedGroups.
        // With no keys, it is listed nowhere.
        val created = EventGroup(title)
        for (teamKey in keys) {
            groupsByTeam.getOrPut(teamKey) { ArrayList(1) }.add(created)
        }
        return created
    }

    @JvmStatic
    fun mergeInto(group: EventGroup, title: ParsedTitle) {
        if (group.startTime == null) {
            group.startTime = title.startTime
        }
        if (group.subtitle == null) {
            group.subtitle = title.subtitle
        }
        if (group.category == "other") {
            group.category = title.category
        }
        if (title.isFlagged) {
            group.isFlagged = true
        }
    }

    @JvmStatic
    fun leagueFromTitle(title: String): String? {
        return leaguePattern.find(title, 0)?.let { match ->
            val groups = match.groupValues
            // Group 1 holds the "nba basketball" form and group 2 holds the "basketball nba" form,
            // so one of them is empty. For example, "live: nba basketball" gives "nba".
            val league = groups[1].ifEmpty { groups[2] }
            league.lowercase()
        }
    }

    @JvmStatic
    fun parseCached(now: Long, name: String, groupTitle: String?): ParsedTitle? {
        val key = if (groupTitle == null) name else "$name\u0000$groupTitle"
        val cached = parseCache[key]
        if (cached != null) {
            // The missing sentinel casts to null, so a title that failed to parse returns null
            // without being parsed again.
            return cached as? ParsedTitle
        }
        val parsed = ParsedTitle.parse(name, groupTitle, now, null)
        // The cache stops growing at 20000 entries. Later titles are parsed on every call, and
        // stored entries are never evicted.
        if (parseCache.size < 20000) {
            parseCache[key] = parsed ?: missing
        }
        return parsed
    }

    @JvmStatic
    fun teamBadge(key: String): TeamBadge? {
        val team = TeamCatalog.teams.firstOrNull { it.key == key }
        var badge: TeamBadge? = null
        if (team != null) {
            // Each catalog team must have at least one alias, or this throws.
            val alias = team.aliases[0]
            val displayName = team.fullName.split(' ').joinToString(" ", transform = StringTransforms(19))
            badge = TeamBadge(team.badgeColor(), team.shortName, alias, displayName)
        }
        return badge
    }

    // Reuses the cached sports channel list while the channel count is unchanged.
    suspend fun loadSportsChannels(database: AppDatabase): List<*> {
        val countDao = database.channelDao()
        val countQuery = SqlQueries.acquire(0, "SELECT COUNT(*) FROM channels")
        val countSignal = CancellationSignal()
        val countCallable = ChannelQueryCallable(countDao, countQuery, 14)
        // The row count is read first. The cached list is reused only when it was stored with the
        // same count.
        val count = (CoroutineSupport.execute(countDao.database as RoomDbHandle, countSignal, countCallable) as Number).toInt()
        var cached = channelCache
        if (cached != null) {
            if (cached.first != count) {
                cached = null
            }
            if (cached != null) {
                val channels = cached.second
                if (channels != null) {
                    return channels
                }
            }
        }
        val dao = database.channelDao()
        val query = SqlQueries.acquire(
            0,
            "\n        SELECT uid, providerId, name, catNorm, epgChannelId, guidePid, guideId FROM channels\n        WHERE name GLOB '* [vV][sS]*' OR name GLOB '* [vV] *' OR name GLOB '* [vV]. *' OR name GLOB '* @ *' OR name GLOB '* [aA][tT] *'\n           OR name GLOB '*[uU][fF][cC]*' OR name GLOB '*[bB][eE][lL][lL][aA][tT][oO][rR]*' OR name GLOB '*[pP][fF][lL]*'\n           OR name GLOB '*[bB][kK][fF][cC]*' OR name GLOB '*[bB][oO][xX][iI][nN][gG]*' OR name GLOB '*[mM][mM][aA]*'\n        "
        )
        val signal = CancellationSignal()
        val callable = ChannelQueryCallable(dao, query, 13)
        val channels = CoroutineSupport.execute(dao.database as RoomDbHandle, signal, callable) as List<*>
        // Count and list are written as a single pair so readers of the volatile field never see
        // them mismatched.
        channelCache = Pair2(count, channels)
        return channels
    }
}
