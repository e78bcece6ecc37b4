package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/**
 * Waits until the state holds a value and returns that value.
 */
suspend fun MutableState<String?>.collectFlowJob(): String? = snapshotFlow { value }.first { it != null }
