package unnamed

import kotlinx.coroutines.withContext

class DispatchedWorker(
    private val owner: ProviderViewModel,
    private val holder: ProviderSource,
) {
    suspend fun run(): Any? {
        // Read on the caller's context, before the switch to Xv.b for extraction.
        val iptvApp = owner.iptvApp.e()
        return withContext(Xv.b) {
            processExtract(holder, iptvApp)
        }
    }
}
