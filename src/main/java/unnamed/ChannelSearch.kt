package unnamed

/** Channel lookups shared by the sports mirrors and the backup channels. */
object ChannelSearch {
    private val homeCountries = setOf("usa", "us", "uk", "canada")

    /**
     * Whether a channel's name (or its group) is a foreign feed: written in another script than
     * Latin, or tagged with a country (ReleaseNameNormalizer.countryTokenRegex) other than the
     * English-speaking home ones.
     */
    @JvmStatic
    fun isForeignName(name: String): Boolean {
        if (name.any { it.isLetter() && Character.UnicodeScript.of(it.code) != Character.UnicodeScript.LATIN }) {
            return true
        }
        return ReleaseNameNormalizer.countryTokenRegex.findAll(name.lowercase()).any { it.value !in homeCountries }
    }
}
