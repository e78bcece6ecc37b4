package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DispatchedWorker(
    private val owner: ProviderViewModel,
    private val holder: ProviderSource,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Read on the caller's context, before the switch to Dispatchers.IO for the check.
        val session = owner.iptvApp.getRepository()
        return withContext(Dispatchers.IO) {
            XtreamLoginValidator(holder, session).validate()
        }
    }
}
