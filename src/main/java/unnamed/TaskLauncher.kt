package unnamed

import kotlinx.coroutines.CoroutineScope

class TaskLauncher(
    private val scope: CoroutineScope,
) {
    /**
     * Declared Nothing, so accountState.b can only suspend or throw, never return.
     */
    suspend fun launch(): Nothing {
        val stateHolder = Fj0(0)
        AppState.accountState.b(Task(stateHolder, scope))
    }
}
