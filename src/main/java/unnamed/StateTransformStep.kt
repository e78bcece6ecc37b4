package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateTransformStep(
    private val stateFlow: ValueHolder,
    private val transform: suspend (Any?, Any?) -> Any?,
    private val next: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val current = stateFlow.value
                // The first value is stored as it is; later ones are combined with the stored one.
                stateFlow.value = if (current === Sentinels.NO_VALUE) value else transform(current, value)
                // Downstream gets the stored combined value, not the raw input.
                next.emit(stateFlow.value)
            }
            else -> {
                // Here even the first value is combined with whatever is stored.
                stateFlow.value = transform(stateFlow.value, value)
                next.emit(stateFlow.value)
            }
        }
    }
}
