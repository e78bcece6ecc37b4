/*
 * Turns raw media and channel names into normalized forms: display titles, grouping keys for films
 * and channels, quality tag strings and season or episode labels. Most entry points first decode
 * HTML entities with unescapeHtml, then fold accents through normalizeUnicode or simplifyName,
 * then apply the regex and lookup tables held as fields of the singleton. Film keys from
 * normalizeKey read "title|year" or "title", and resolveAmbiguousKeys joins a yearless key to its
 * only yeared form. Channel keys from buildChannelKey read "country:name" with an optional
 * "|region". No method writes to the shared tables, so calls need no particular order.
 */
package unnamed

import java.text.Normalizer
import java.util.regex.Pattern
import kotlin.text.Regex
import kotlin.text.MatchResult

object ReleaseNameNormalizer {

    /**
     * titleCase writes a word fully in capitals when its uppercased letters are in this set, and
     * it checks this before any other casing rule.
     */
    @JvmField
    val adultSuffixes = setOf(
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "XXX", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "", "", ""
    )
    /**
     * titleCase lowercases a word whose letters are in this set, except when it is the first word.
     */
    val shortSuffixes = setOf("", "", "", "", "", "", "", "", "", "", "", "", "", "")
    val yearPattern = Regex("")
    val qualityPattern = Regex("")
    /**
     * buildTags takes the label of the first rule that matches, so list order decides which entry
     * wins when several match.
     */
    val qualityRules = listOf(
        Regex("""\bremux\b""")              to "Remux",
        Regex("")                            to "",
        Regex("")                            to "WEB-DL",
        Regex("")                            to "",
        Regex("")                            to "WEB",
        Regex("")                            to "",
        Regex("")                            to "",
        Regex("""\bcam\b""")                 to "",
        Regex("""\bts\b|\btelesync\b""")     to "",
        Regex("""\btc\b|\btelecine\b""")     to ""
    )
    val trailingYearPattern = Regex("")
    val resolutionPattern = Regex("")
    val codecPattern = Regex("")
    val audioPattern = Regex("")
    val sourcePattern = Regex("")
    val editionPattern = Regex("")
    val junkPattern = Regex("")
    /**
     * formatSeasonEpisode indexes this array from 0 to 11 by month.
     */
    val monthNames = arrayOf("", "", "", "", "", "", "", "", "", "", "", "")
    val bracketPattern = Regex("")
    val qualityTagPattern = Regex("")
    val trailingJunkPattern = Regex("")
    val bracketStripPattern = Regex("")
    val nonAlnumPattern = Regex("")

    // An episode title's clean-up (EpisodeRowContent): markup tags, runs of white space, an air
    // date (year, month, day as groups 1 to 3), a season/episode tag, a bracketed note, a
    // trailing release group, and a title that says no more than its number. Hidden, like the
    // patterns above.
    val markupPattern = Regex("")
    val whitespacePattern = Regex("")
    val datePattern = Regex("")
    val releaseTagPattern = Regex("")
    val removablePattern = Regex("")
    val groupPattern = Regex("")
    val genericTitlePattern = Regex("")

    /**
     * normalizeTitle applies these plain substring replacements in list order, before it splits
     * the text into tokens.
     */
    val replacementRules = listOf(
        "&" to " and ",
        "+" to " plus ",
        "united states" to "",
        "united kingdom" to "",
        "great britain" to ""
    )

    /**
     * Each token is looked up once after splitting, so "films" and "film" both become "movie",
     * while an alias's own output is not looked up again.
     */
    val tokenAliases = mapOf(
        "" to "canada", "can" to "canada", "canadian" to "canada",
        "" to "", "american" to "", "" to "", "british" to "",
        "sports" to "sport", "movies" to "movie", "films" to "movie",
        "film" to "movie", "channels" to "channel", "shows" to "show",
        "documentaries" to "documentary", "docs" to "documentary", "cartoons" to "cartoon",
        "" to "kids", "musics" to "music", "" to "formula one", "1" to "one"
    )
    /**
     * Tokens are checked against this set after aliasing, so it holds aliased forms.
     */
    val stopWords = setOf("", "", "", "", "", "", "", "")

    val spacePattern = Regex("")
    val decorationPattern = Regex("")
    val extraSpacePattern = Regex("")
    val punctuationPattern = Regex("")
    val accentPattern = Regex("")
    val tagPattern = Regex("")
    val suffixNumberPattern = Regex("")
    val countryTokenPattern = Regex("")

    /**
     * buildChannelKey skips a tag whose code is in this set.
     */
    val networkCodes = setOf(
        "KIDS", "WILD", "", "CITY", "KICK", "", "WEB", "CAST", "CLIP", "KING", "WEST",
        "CBC", "", "", "", "", "", "COOK", "CRAVE", "", "CPAC", "WNBA", "", "", "",
        "", "WORD", "CARS", "COZI", "COMET", "", "CHILL", "CINE", "CLASS", "WAVE", "WIRE", "",
        "", "", "CITV", "WEST", "WIND", "WORK"
    )

    val directionPattern = Regex("")
    val stateTokenPattern = Regex("")
    val countryCodePattern = Regex("")
    val countryTokenRegex = Regex("""\b(?:usa|us|canada|uk|denmark|sweden|norway|finland|brazil|latin|latino|spain|france|germany|italy|mexico|portugal|poland|india|arabic|australia|netherlands|belgium|austria|switzerland|ireland|pl|de|fr|es|it|pt|mx|br|in|ar)\b""")

    /**
     * Maps a matched country word to its code, and lookups fall back to the word itself when it is
     * absent.
     */
    val countryNames = mapOf(
        "" to "",
        "canada" to "",
        "latino" to "latin",
        "poland" to "",
        "germany" to "",
        "france" to "",
        "spain" to "",
        "italy" to "",
        "portugal" to "",
        "mexico" to "",
        "brazil" to "",
        "india" to ""
    )
    val countryCodeMap = mapOf(
        "" to "",
        "" to "",
        "" to "",
        "can" to "",
        "" to "",
        "" to ""
    )

    val ignoredWords = setOf(
        "backup", "feed", "only", "event", "events", "live", "multi", "audio", "zone", "zone1",
        "zone2", "", "blocked", "test", "source", "", "", "", "english", "", "french",
        "espanol", "spanish", "adult", "dolby"
    )

    val networkAliases = mapOf(
        "mynet" to "", "" to "", "mynetwork" to "",
        "" to "", "" to "telemundo", "independent" to ""
    )

    val regionPattern = Regex("""\b(?:east|west|pacific|mountain|central|atlantic)\b""")

    /**
     * A channel key whose finished body equals one of these names is rejected, so a bare network
     * name yields no key.
     */
    val knownNetworks = setOf(
        "", "", "", "", "", "", "thecw", "", "", "global", "citytv",
        "city", "cbc", "", "noovo", "", "iontv", "", "mynetwork", "telemundo", "univision",
        "unimas", "independent"
    )

    /**
     * buildChannelKey rejects a name when any word of its country text is in this set.
     */
    val skipWords = setOf(
        "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "", "", "",
        "", "", ""
    )

    val leadingJunkPattern = Regex("")
    val trailingJunkPattern2 = Regex("")

    @JvmStatic
    fun isValidYearDate(year: Int, monthDay: Int): Boolean {
        return year >= 1900 && monthDay in 101..1231
    }

    /**
     * Putting tokens in a sorted set makes word order and repeated words irrelevant, so "b a a"
     * and "a b" give the same key.
     */
    fun normalizeTitle(name: String): String {
        val lower = unescapeHtml(name).lowercase()
        val sanitized = replacementRules.fold(lower) { cur, (kp, vl) ->
            cur.replace(kp, vl)
        }
        val tokens = sanitized.split(nonAlnumPattern).asSequence()
            .filter { it.isNotEmpty() }
            .map { tokenAliases[it] ?: it }
            .filter { it !in stopWords }
            .toSortedSet()
        // When filtering removes every token, it falls back to the original name trimmed and
        // lowercased, without entity decoding.
        return if (tokens.isEmpty()) name.trim().lowercase() else tokens.joinToString(" ")
    }

    fun titleCase(name: String): String {
        val trimmed = name.trim()
        val parts = trimmed.split(Pattern.compile(""))
        return parts.mapIndexed { partIndex, part ->
            var result = part
            val letters = result.filter { it.isLetter() }
            val isAllCaps = letters.isNotEmpty() && letters.all { it.isUpperCase() }
            val isAllLower = letters.isNotEmpty() && letters.all { it.isLowerCase() }
            // Mixed-case words such as "McDonald" are left unchanged.
            if (letters.isNotEmpty() && (isAllCaps || isAllLower)) {
                // Keep apostrophes, hyphens, colons, periods, commas inline
                val isSimple = result.all { it.isLetter() || it == '\'' || it == '\u2019' || it == ',' || it == ':' || it == '.' || it == '-' }
                if (isSimple) {
                    val upper = letters.uppercase()
                    // Order matters: adult suffixes beat short suffixes, and two-letter all-caps
                    // words such as "TV" stay as they are.
                    result = when {
                        upper in adultSuffixes -> result.uppercase()
                        partIndex > 0 && letters.lowercase() in shortSuffixes -> result.lowercase()
                        isAllCaps && letters.length == 2 -> result // Keep two-letter all-caps words as they are
                        else -> result.lowercase().split(*charArrayOf()).joinToString("-") { token ->
                            val apostIdx = token.indexOfFirst { it == '\'' || it == '\u2019' }
                            // Only the piece before the apostrophe is capitalized, so "o'neil"
                            // becomes "O'neil"; a leading apostrophe, as in "'til", falls to the
                            // else branch and changes nothing.
                            if (apostIdx > 0) {
                                token.substring(0, apostIdx).replaceFirstChar { it.uppercaseChar() } +
                                    token[apostIdx] +
                                    token.substring(apostIdx + 1)
                            } else {
                                token.replaceFirstChar { it.uppercaseChar() }
                            }
                        }
                    }
                } else if (isAllCaps) {
                    // keep as-is
                } else if (result.isNotEmpty()) {
                    result = result[0].uppercase() + result.substring(1)
                }
            }
            result
        }.joinToString(" ")
    }

    fun cleanName(raw: String): String {
        val lowered = raw.lowercase()
        val spaced = spacePattern.replace(lowered, " ")
        val stripped = decorationPattern.replace(spaced, "")
        val separated = extraSpacePattern.replace(stripped, " ")
        val cleaned = punctuationPattern.replace(separated, " ").trim()
        // Falls back to the lowercased, trimmed raw text when the passes leave nothing.
        return if (cleaned.isEmpty()) lowered.trim() else cleaned
    }

    fun simplifyName(s: String): String {
        val normalized = normalizeUnicode(s).lowercase().replace("&", " and ")
        return normalized.replace(punctuationPattern, " ").trim()
    }

    @JvmStatic
    fun unescapeHtml(raw: String): String {
        // Text without '&' cannot hold an entity and is returned unchanged.
        if ('&' !in raw) return raw
        var s = raw
        // The second pass decodes entities that the first pass produced, which handles text that
        // was escaped twice.
        repeat(2) {
            s = s.replace("", "&").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&apos;", "'")
                .replace("", "<").replace("", ">")
        }
        return s
    }

    @JvmStatic
    fun formatSeasonEpisode(season: Int, episode: Int, short: Boolean): String {
        return when {
            isValidYearDate(season, episode) -> {
                // For example, season 2023 and episode 315 give month index 2 and day 15, and the
                // long form appends ", 2023"; coerceIn keeps the index inside the array.
                val monthIndex = (episode / 100 - 1).coerceIn(0, 11)
                "${monthNames[monthIndex]} ${episode % 100}${if (short) "" else ", $season"}"
            }
            // A year-like season whose episode is not a valid MMDD lands here.
            season >= 1900 -> if (episode > 0) "$season" + "" + episode else "$season"
            // Episode 0 stands for the whole season.
            episode == 0 -> if (short) "" + season else "Season $season"
            else -> if (short) {
                "" + season + "" + episode
            } else {
                "Season $season, Episode $episode"
            }
        }
    }

    fun stripTrailingYear(rawName: String): String {
        val sanitized = unescapeHtml(rawName)
        val match = yearPattern.findAll(sanitized).firstOrNull() ?: return sanitized
        // Keeps the text through the end of the first year match; if trimming leaves nothing, the
        // decoded input is returned.
        return sanitized.substring(0, match.range.last + 1).trim().ifEmpty { sanitized }
    }

    /**
     * Returns group 1 of the first match, or null when there is no match or the group is not
     * numeric; unlike its neighbours, it does not decode entities first.
     */
    fun parseYear(rawName: String): Int? =
        yearPattern.findAll(rawName).firstOrNull()?.groupValues?.get(1)?.toIntOrNull()

    /**
     * 'Ã' and 'Â' are the lead characters left when UTF-8 bytes are read as Latin-1, so the text
     * is re-encoded to those bytes and decoded as UTF-8. The result is kept only when no U+FFFD
     * appears, that is, when the bytes were valid UTF-8. NFKD then splits accented letters into
     * base letters and combining marks, and it folds compatibility forms, before accentPattern's
     * matches are dropped.
     */
    fun normalizeUnicode(input: String): String {
        var result = input
        // Repair UTF-8 text that was decoded as Latin-1
        if ('Ã' in result || 'Â' in result) {
            runCatching {
                val reinterpreted = String(result.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
                if ('\uFFFD' !in reinterpreted) result = reinterpreted
            }
        }
        return Normalizer.normalize(result, Normalizer.Form.NFKD).replace(accentPattern, "")
    }

    /**
     * Returns null to reject a name; otherwise it returns a tag-based key from the loop or a
     * "country:name|region" key.
     */
    fun buildChannelKey(rawName: String, country: String?): String? {
        val name = normalizeUnicode(unescapeHtml(rawName)).trim()
        if (name.isEmpty()) return null
        val countryWords = (country ?: "").split(*charArrayOf()).toSet()
        if (countryWords.any { it in skipWords }) return null
        // Country text containing both "24" and "7" as words is rejected.
        if (countryWords.contains("24") && countryWords.contains("7")) return null
        var result = name.lowercase()
        if (leadingJunkPattern.containsMatchIn(result) || trailingJunkPattern2.containsMatchIn(result)) return null
        val upper = name.uppercase()
        // The network token is searched in the space-normalized text first, then in the raw
        // lowercased text.
        val networkMatch = countryTokenPattern.find(spacePattern.replace(result, " "))
            ?: countryTokenPattern.find(result)
        val network: String? = networkMatch?.value?.let { networkAliases[it] ?: it }

        // The first tag whose code is not a network code returns at once, but only when a network
        // token was found; otherwise every tag is skipped.
        for (match in tagPattern.findAll(upper)) {
            val code = match.groupValues[1]
            if (code in networkCodes) continue
            val episode = match.groupValues[2]
            if (network == null) {
                continue
            }
            // A last digit from 2 to 9 in group 2 becomes the feed number, so "X3" adds "#3";
            // otherwise the first non-empty group of suffixNumberPattern is used.
            val element = episode.lastOrNull()?.takeIf { it in '2'..'9' }?.toString()
                ?: suffixNumberPattern.find(upper)?.groupValues?.drop(1)?.firstOrNull { it.isNotEmpty() }
            return "" + code + ":" + network + (element?.let { "#$it" } ?: "")
        }
        // The country is resolved in this order: a country-code match mapped through countryNames,
        // a state token mapped through countryCodeMap, the first country word that maps or matches
        // countryTokenRegex, and finally "xx".
        val matchedStateCode = countryCodePattern.find(result)?.let { m ->
            countryTokenRegex.find(m.value)?.run { countryNames[value] ?: value }
        } ?: stateTokenPattern.find(result)?.run { countryCodeMap[groupValues[1]] ?: groupValues[1] }
            ?: countryWords.firstNotNullOfOrNull { word -> countryNames[word] ?: word.takeIf(countryTokenRegex::matches) } ?: "xx"
        // "east" is the default feed and gets no suffix
        val regionSuffix = regionPattern.findAll(result).map { it.value }.firstOrNull { it != "east" }
        // Repeating the removal catches direction words that earlier removals brought together.
        repeat(3) { result = result.replace(directionPattern, "") }
        // The chain ends by removing every space, so the name part becomes one word, such as "abc"
        // for a final key like "xx:abc|pacific".
        result = spacePattern.replace(result) { "" }.replace("&", " and ").replace("+", " plus ").replace(extraSpacePattern, " ").replace(regionPattern, " ").replace("""\bjunior\b""".toRegex(), "").replace(punctuationPattern, " ").trim().removeSuffix(" channel").replace(" ", "")

        if (result.length < 2 || result in knownNetworks) return null
        return "$matchedStateCode:${result}${regionSuffix?.run { "|$this" } ?: ""}"
    }

    /**
     * Text from the year onward is dropped, giving "title|year", or "=seed|title" when there is no
     * year; the ifEmpty block returns null from buildKey itself.
     */
    fun buildKey(rawName: String, seed: Long): String? {
        var sanitized = unescapeHtml(rawName)
        val year: MatchResult? = yearPattern.findAll(sanitized).firstOrNull()
        year?.apply { sanitized = sanitized.substring(0, range.first) }
        val prefix = simplifyName(sanitized).ifEmpty { return null }
        return year?.run { "${prefix}|${groupValues[1]}" } ?: "=$seed|$prefix"
    }

    fun buildQualityTags(rawName: String): String {
        val lowered = rawName.lowercase()
        val qualityMatcher = qualityPattern.find(lowered)
        val resolution = qualityMatcher?.run {
            // A match starting with "2160" yields an empty resolution.
            if (!value.startsWith("2160") && value != "" && value != "") {
                value.removeSuffix("").let { if (!it.endsWith("")) it + "" else it }
            } else {
                ""
            }
        } ?: ""
        // The three parts are joined with no separator.
        return listOf(
            resolution, if (Pattern.compile("").matcher(lowered)
                    .find()
            ) "" else "", if (Pattern.compile("").matcher(lowered).find()) "" else ""
        )
            .joinToString("")
    }

    fun buildTags(rawName: String): String {
        // Only text after the first year is examined, and a name with no year gives "".
        val afterYear = yearPattern.findAll(rawName).firstOrNull()?.run { rawName.substring(range.last + 1) }
            ?: return ""
        val afterYearLower = afterYear.lowercase()
        val qualityMatcher = qualityPattern.find(afterYearLower)
        val resolution = qualityMatcher?.run {
            if (!value.startsWith("2160") && value != "" && value != "") {
                value.removeSuffix("").let { if (!it.endsWith("")) it + "" else it }
            } else {
                ""
            }
        } ?: ""
        val sourceRule = qualityRules.firstOrNull { it.first.containsMatchIn(afterYearLower) }?.second ?: ""
        return listOf(
            resolution, sourceRule, if (Pattern.compile("").matcher(afterYearLower)
                    .find()
            ) "" else "", if (Pattern.compile("").matcher(afterYearLower).find()) "" else ""
        )
            .joinToString("")
    }

    /**
     * If one id's key is "film" and another's is "film|2001", the first becomes "film|2001"; if
     * "film|1999" also exists, it stays "film". Null keys stay null, and a repeated id keeps its
     * last name.
     */
    fun resolveAmbiguousKeys(entries: ArrayList<Pair<String, String>>): LinkedHashMap<String, String?> {
        val resolved = entries.associateTo(LinkedHashMap<String, String?>()) { (id, name) -> id to normalizeKey(name) }
        val groupToFull = resolved.values.filterNotNull()
            .filter { '|' in it }
            .groupBy { it.substringBefore('|') }
            .mapValues { (_, keys) -> keys.toHashSet() }
        // A key without a year takes the yeared key of its title when exactly one exists
        return resolved.mapValuesTo(LinkedHashMap<String, String?>()) { (_, key) ->
            if (key != null && '|' !in key) {
                groupToFull[key]?.singleOrNull() ?: key
            } else {
                key
            }
        }
    }

    @JvmStatic
    fun normalizeKey(rawName: String): String? {
        val sanitized = unescapeHtml(rawName)
        val bare = sanitized.replace(bracketPattern, " ").trim()
        // When yearPattern finds nothing, trailingYearPattern is tried, and both must put the year
        // in group 1.
        val yearMatch = yearPattern.findAll(bare).firstOrNull() ?: trailingYearPattern.find(bare)
        // The year match is cut out of the middle of the text, not just its end.
        val titlePart = yearMatch?.let { bare.removeRange({ val r = it.range; r.start..r.endInclusive }()) } ?: bare
        val normalized = simplifyName(titlePart)
            .replace("'", "").replace("", "")
            .replace("&", " and ")
            .replace(punctuationPattern, " ").trim()
        // An empty title gives null even when a year was found.
        return normalized.ifEmpty { null }?.let { base ->
            if (yearMatch != null) "$base|${yearMatch.groupValues[1]}" else base
        }
    }

    /**
     * toHexString treats the value as unsigned, so negative hashes print as up to 16 hex digits
     * with no sign.
     */
    fun hashHex(s: String): String = java.lang.Long.toHexString(fnv1aHash(s))

    // 64-bit FNV-1a hash
    fun fnv1aHash(s: String): Long {
        // This is the standard 64-bit FNV offset basis written as a signed Long, and an empty
        // string returns it unchanged.
        var hash = -3750763034362895579L
        for (ch in s) {
            // Each UTF-16 char code is mixed in rather than each byte, so non-ASCII text hashes
            // differently from byte-wise FNV-1a; Long multiplication wraps modulo 2^64.
            hash = (hash xor ch.code.toLong()) * 1099511628211L
        }
        return hash
    }

    fun lowerTrim(name: String): String = name.trim().lowercase()
}
