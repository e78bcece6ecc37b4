package unnamed

/** Kind 0 makes the registry's favourite teams exactly the given set. */
class SportsHandler(private val kind: Int, private val registry: Any?) : (Any?) -> Any? {
    override fun invoke(keys: Any?): Any? = when (kind) {
        0 -> (registry as ProviderRegistry).setTeams((keys as Collection<*>).mapTo(LinkedHashSet()) { it as String })
        else -> throw IllegalStateException("kind $kind")
    }
}
