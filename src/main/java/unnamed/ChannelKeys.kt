package unnamed

import java.util.Locale

/**
 * The key of the channel a name stands for, e.g. "uk:bbc one" for "UK| BBC One FHD": the country
 * of the name's (or else the group's) prefix, "xx" when there is none, then the name without
 * prefix, brackets and quality marks. Channels of several providers that carry the same channel
 * get the same key. An event slot (a numbered event channel, or a match-up in the name) has none.
 */
object ChannelKeys {
    /** The country codes a name's prefix may carry. */
    @JvmField
    val KEY_SET: Set<String> = setOf(
        "us", "usa", "uk", "gb", "ca", "can", "au", "nz", "ie", "in", "mx", "es", "fr", "de", "it", "pt", "br", "ar",
        "nl", "be", "tr", "pl", "latam", "lat",
    )

    private val prefix = kotlin.text.Regex("^\\s*[\\[(|]?\\s*([A-Za-z]{2,5})\\s*[\\])|:\\-]+\\s*(.*)$")
    private val brackets = kotlin.text.Regex("\\([^)]*\\)|\\[[^]]*]")
    private val quality = kotlin.text.Regex("\\b(fhd|uhd|hd|sd|4k|8k|hevc|h265|h264|1080[pi]?|720p|2160p|50fps|60fps|raw|backup)\\b")
    private val separators = kotlin.text.Regex("[^\\p{L}\\p{N}+]+")
    private val eventSlot = kotlin.text.Regex("\\b(ppv|events?|live event|match|game)\\s*\\d+\\b| vs\\.? | v | @ ")

    @JvmStatic
    fun buildChannelKey(name: String, group: String?): String? {
        val named = prefix.find(name)?.takeIf { it.groupValues[1].lowercase(Locale.ROOT) in KEY_SET }
        val rest = named?.groupValues?.get(2) ?: name
        val code = (named ?: group?.let { g -> prefix.find(g)?.takeIf { it.groupValues[1].lowercase(Locale.ROOT) in KEY_SET } })
            ?.groupValues?.get(1)?.lowercase(Locale.ROOT)
        val country = when (code) {
            null -> "xx"
            "usa" -> "us"
            "can" -> "ca"
            "gb" -> "uk"
            "lat" -> "latam"
            else -> code
        }
        val lower = " " + rest.lowercase(Locale.ROOT) + " "
        if (eventSlot.containsMatchIn(lower)) return null
        val base = brackets.replace(lower, " ").let { quality.replace(it, " ") }.replace(separators, " ").trim()
        return if (base.isEmpty()) null else "$country:$base"
    }
}

/** The words that tell a channel's language and country (MediaUtils.parseCategory). */
object LanguageRules {
    /**
     * Language codes with the words of a lower-case "name group" that give them, tried in order;
     * a name none of them matches is English.
     */
    @JvmField
    val LANG_RULES: List<Pair<String, Regex>> = listOf(
        "es" to Regex("\\b(es|esp|spain|españa|espana|spanish|español|espanol|castellano|latino|latam|mx|mexico|méxico)\\b"),
        "pt" to Regex("\\b(pt|por|portugal|portuguese|português|portugues|br|brasil|brazil)\\b"),
        "fr" to Regex("\\b(fr|france|french|français|francais|québec|quebec)\\b"),
        "it" to Regex("\\b(ita|italy|italia|italian|italiano)\\b"),
        "de" to Regex("\\b(ger|germany|german|deutsch|deutschland)\\b"),
        "nl" to Regex("\\b(nl|dutch|nederland|netherlands)\\b"),
        "ar" to Regex("\\b(arab|arabic)\\b"),
        "tr" to Regex("\\b(tr|turk|turkey|türk|türkiye|turkish)\\b"),
        "pl" to Regex("\\b(pl|poland|polska|polish)\\b"),
        "ru" to Regex("\\b(ru|russia|russian)\\b"),
    )

    /** A country code at the start of a name, e.g. "US:" or "[UK]". */
    @JvmField
    val COUNTRY_PATTERN: Regex = Regex(
        "^\\s*[\\[(|]?\\s*(usa|us|uk|gb|can|ca|au|nz|ie|in|mx|es|fr|de|it|pt|br|nl|be|tr|pl)\\s*[\\])|:\\-]",
        RegexOption.IGNORE_CASE.ordinal,
    )

    /** Words of a group that name a country. */
    @JvmField
    val COUNTRY_ALIASES: Map<String, String> = buildMap {
        for ((word, code) in listOf(
            "us" to "us", "usa" to "us", "american" to "us", "uk" to "uk", "gb" to "uk", "british" to "uk", "ca" to "ca",
            "can" to "ca", "canada" to "ca", "canadian" to "ca", "au" to "au", "australia" to "au", "mexico" to "mx",
            "spain" to "es", "france" to "fr", "germany" to "de", "italy" to "it", "portugal" to "pt", "brasil" to "br",
            "brazil" to "br",
        )) {
            put(word, code)
            put(word.uppercase(Locale.ROOT), code)
            put(word.replaceFirstChar { it.titlecase(Locale.ROOT) }, code)
        }
    }
}
