/*
 * Derives display metadata for a ChannelEntity. The first two helpers each return one field, or a
 * second field when the first is null. parseCategory builds a ChannelTag from four derived parts:
 * a channel key from ChannelKeys, a language from the first matching LANG_RULES entry, a country,
 * and a kind. The country comes from the key prefix, else a code matched in the name, else an
 * alias of a group token. The kind comes from keyword sets that are checked in a fixed order.
 */
package unnamed

import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

abstract class MediaUtils {

    companion object {
        @JvmStatic
        fun displayTitle(channel: ChannelEntity): String? {
            // Returns guideId when non-null, else epgChannelId, so the result is null only when
            // both fields are null.
            val customTitle = channel.guideId
            return customTitle ?: channel.epgChannelId
        }

        @JvmStatic
        fun resolvedTimestamp(channel: ChannelEntity): Long {
            // Returns guidePid when non-null, else providerId.
            val override = channel.guidePid
            return override ?: channel.providerId
        }

        @JvmStatic
        fun parseCategory(channel: ChannelEntity): ChannelTag {
            val knownKeys = ChannelKeys.KEY_SET
            val name = channel.name
            val group = channel.catNorm
            // The key may be null; the tag stores it as is and it is the first source for the
            // country.
            val channelKey = ChannelKeys.buildChannelKey(name, group)
            val languageKey = StringHelpers.concat(name, " ", group ?: "").lowercase(Locale.ROOT)

            var languageRule: Pair<String, Regex>? = null
            // The first rule whose regex matches the lowercased name and group wins, so the order
            // of LANG_RULES decides ties; "en" is the default when none match.
            for (rule in LanguageRules.LANG_RULES) {
                if ((rule.second as Regex).containsMatchIn(languageKey)) {
                    languageRule = rule
                    break
                }
            }
            val language = languageRule?.first ?: "en"

            var country: String? = null
            if (channelKey != null) {
                // The country is the text before the first ':', or the whole key if it has no
                // colon, so "us:espn" gives "us". The values "cs" and "xx" are cleared so that the
                // fallbacks below run.
                country = StringHelpers.substringBefore(channelKey, ':', channelKey)
                if (country == "cs" || country == "xx") {
                    country = null
                }
            }
            if (country == null) {
                val match = LanguageRules.COUNTRY_PATTERN.find(name, 0)
                if (match == null) {
                    // This runs only when the name has no pattern match. The first group token
                    // found in COUNTRY_ALIASES wins, and tokens are looked up without lowercasing.
                    for (token in StringHelpers.split(group ?: "", charArrayOf(' '), 0, 6)) {
                        country = LanguageRules.COUNTRY_ALIASES.get(token) as String?
                        if (country != null) {
                            break
                        }
                    }
                } else {
                    // Group 1 of the pattern match is lowercased and three codes are mapped, so
                    // "USA" becomes "us" and "GB" becomes "uk".
                    country = when (val code = (match.groupValues.get(1) as String).lowercase(Locale.ROOT)) {
                        "usa" -> "us"
                        "can" -> "ca"
                        "gb" -> "uk"
                        else -> code
                    }
                }
            }

            val rules = LanguageRules.LANG_RULES
            val kindText = StringHelpers.concat(group ?: "", " ", name).lowercase(Locale.ROOT)
            // Splits the group followed by the name on runs of characters other than letters,
            // digits and '+'. Group "Sports" with name "ESPN+ HD" gives ["sports", "espn+", "hd"];
            // "espn+" does not equal "espn".
            val pattern = Pattern.compile("[^\\p{L}\\p{N}+]+")
            StringHelpers.requireNonNegativeLimit(0)
            val matcher = pattern.matcher(kindText)
            val parts: List<*>
            // With no separator, the whole text is a single token. Otherwise the loop keeps empty
            // pieces, including trailing ones.
            if (!matcher.find()) {
                parts = listOf(kindText)
            } else {
                val found = ArrayList<String>(10)
                var start = 0
                do {
                    found.add(kindText.subSequence(start, matcher.start()).toString())
                    start = matcher.end()
                } while (matcher.find())
                found.add(kindText.subSequence(start, kindText.length).toString())
                parts = found
            }
            val tokens = parts as Iterable<*>

            // Categories are tested in this order, and the first set that contains any token
            // decides the kind, so "disney sports" is KIDS. The result is null when no set
            // matches.
            val kind: ChannelKind? = when {
                tokens.any {
                    SetHelpers.toSet(
                        arrayOf("kids", "kid", "cartoon", "cartoons", "children", "junior", "toons", "nick", "nickelodeon", "disney")
                    ).contains(it)
                } -> ChannelKind.KIDS
                tokens.any {
                    SetHelpers.toSet(arrayOf("ppv", "event", "events", "ufc", "boxing", "fight", "fights")).contains(it)
                } -> ChannelKind.EVENT
                tokens.any { SetHelpers.toSet(arrayOf("news", "noticias", "info")).contains(it) } -> ChannelKind.NEWS
                tokens.any {
                    SetHelpers.toSet(
                        arrayOf("sport", "sports", "deportes", "espn", "tsn", "nhl", "nba", "nfl", "mlb", "soccer", "football")
                    ).contains(it)
                } -> ChannelKind.SPORT
                tokens.any {
                    SetHelpers.toSet(arrayOf("movie", "movies", "cinema", "film", "films")).contains(it)
                } -> ChannelKind.MOVIE
                tokens.any { SetHelpers.toSet(arrayOf("music", "musique")).contains(it) } -> ChannelKind.MUSIC
                tokens.any {
                    SetHelpers.toSet(arrayOf("documentary", "documentaries", "docs")).contains(it)
                } -> ChannelKind.DOC
                tokens.any {
                    SetHelpers.toSet(arrayOf("religion", "religious", "faith", "christian")).contains(it)
                } -> ChannelKind.RELIGION
                tokens.any { SetHelpers.toSet(arrayOf("adult", "xxx")).contains(it) } -> ChannelKind.ADULT
                else -> null
            }
            return ChannelTag(channelKey, language, country, kind)
        }
    }
}
