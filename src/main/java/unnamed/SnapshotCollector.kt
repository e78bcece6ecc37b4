/*
 * Brackets a wait between store.e() and store.b(). The loop re-reads K8.b(snapshot) and leaves
 * once no entry in its list matches ext.a with d set.
 */
package unnamed

class SnapshotCollector(
    private val store: KB0,
) {
    suspend fun collect(snapshot: Dz0) {
        val ext = kB0.c(snapshot)
        val downTime = ext.c
        store.e()
        // Keeps waiting while the pointer that went down is still pressed.
        while (true) {
            val inner = K8.b(snapshot)
            var stillPressed = false
            // An empty list ends the wait on the first pass.
            for (cached in inner.a) {
                if (ze0.a(cached.a, ext.a) && cached.d) {
                    stillPressed = true
                    break
                }
            }
            if (!stillPressed) break
        }
        store.b()
    }
}
