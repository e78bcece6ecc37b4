/*
 * Calls a(key) on owner.H, and does nothing when H is null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class OwnerCheckCoroutine(
    private val owner: w,
    private val key: gf0
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = owner.H
        if (source != null) {
            source.a(key)
        }
    }
}
