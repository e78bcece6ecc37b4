package unnamed

/** A provider's guide waiting to be synced: the provider's name and its XMLTV URLs. */
data class GuideEntry(val name: String, val urls: List<String>)
