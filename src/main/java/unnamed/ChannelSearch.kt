package unnamed

import java.util.Locale

/** The channel name checks of the backup search and the sports board. */
object ChannelSearch {
    /** Whether the name says it is not English (a language of LanguageRules.LANG_RULES). */
    @JvmStatic
    fun isForeignName(name: String): Boolean {
        val lower = name.lowercase(Locale.ROOT)
        return LanguageRules.LANG_RULES.any { it.second.containsMatchIn(lower) }
    }
}
