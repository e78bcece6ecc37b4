package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state flow (kotlinx.coroutines.flow.MutableStateFlow) with the setters the code calls:
 * updateState, update and set (expected value first; a null expected value sets unconditionally), m,
 * and l (compareAndSet).
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableState2(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {

    fun updateState(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            flow.value = value
            return true
        }
        return flow.compareAndSet(expected, value)
    }

    fun update(expected: Any?, value: Any?): Boolean = updateState(expected, value)

    fun set(expected: Any?, value: Any?): Boolean = updateState(expected, value)

    fun l(expected: Any?, value: Any?): Boolean = flow.compareAndSet(expected, value)

    fun m(value: Any?) {
        flow.value = value
    }
}
