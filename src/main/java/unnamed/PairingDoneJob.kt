package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The phone said it is done adding: the TV's link screen is marked finished. */
class PairingDoneJob(
    private val viewModel: ProviderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val state = viewModel.uiState
        // Every field but finished is kept (mask 31); retried until no concurrent change intervenes.
        while (true) {
            val current = state.value as LinkUiState
            if (state.l(current, LinkUiState.`copy$default`(current, null, null, null, null, null, true, 31))) {
                return Unit
            }
        }
    }
}
