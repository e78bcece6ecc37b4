package unnamed

/** Kind 5 reads the favourite teams of the registry. */
class GridFactory(private val kind: Int, private val registry: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> (registry as ProviderRegistry).teams.value
        else -> throw IllegalStateException("kind $kind")
    }
}
