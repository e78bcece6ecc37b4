package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow (as kotlinx.coroutines.flow.asStateFlow gives). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class FlowBuffer(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
