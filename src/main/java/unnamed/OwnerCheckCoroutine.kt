package unnamed

class OwnerCheckCoroutine(
    private val owner: w,
    private val key: gf0
) : suspend (Wq) -> Unit {
    override suspend fun invoke(scope: Wq) {
        val source = owner.H
        // Does nothing when H is null.
        if (source != null) {
            source.a(key)
        }
    }
}
