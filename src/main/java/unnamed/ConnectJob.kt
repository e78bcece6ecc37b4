package unnamed

import com.welremex.data.sync.SyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The setup form's connect: checks the source, then saves it over the selected provider, or as a
 * new one when none is selected, and queues a sync. The form shows the check's message, or that
 * it was saved.
 */
class ConnectJob(
    private val viewModel: ProviderViewModel2,
    private val source: ProviderSource,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val state = viewModel.uiState
        val result = XtreamLoginValidator(source, viewModel.repository).validate()
        if (result is ValidationResult.Failure) {
            // The connect ends here: connecting is cleared and the message replaces "Connecting…".
            state.updateState(null, ProviderUiState.copy(state.value as ProviderUiState, null, false, result.message, false, 9))
            return Unit
        }
        withContext(Dispatchers.IO) {
            ProviderConfigUpdate(viewModel.selectedProvider, viewModel, source).invoke(this)
            // As a provider added from the phone, a sync is queued once it is saved.
            SyncWorker.retryPolicy.scheduleSync(viewModel.getApplication())
        }
        state.updateState(null, ProviderUiState.copy(state.value as ProviderUiState, null, false, null, true, 1))
        return Unit
    }
}
