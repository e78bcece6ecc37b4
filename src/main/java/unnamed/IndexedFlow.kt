package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector with two modes: mode 1 numbers each value it receives before passing it on,
 * mode 0 passes on only indexed values whose index is above the last one passed on.
 */
class IndexedFlow : FlowCollector<Any?> {
    val mode: Int
    val counter: Ref.IntRef
    val upstream: FlowCollector<Any?>

    /**
     * The two constructors differ only in parameter order, which picks the mode.
     */
    constructor(upstream: FlowCollector<Any?>, counter: Ref.IntRef) {
        mode = 1
        this.upstream = upstream
        this.counter = counter
    }

    constructor(counter: Ref.IntRef, upstream: FlowCollector<Any?>) {
        mode = 0
        this.counter = counter
        this.upstream = upstream
    }

    /** Passes on [value] only when its index is above the last index passed on. */
    suspend fun transform(value: IndexedValue<*>) {
        if (value.index > counter.element) {
            upstream.emit(value.value)
            // A value whose index is equal to or below the last one passed on is dropped.
            counter.element = value.index
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> transform(value as IndexedValue<*>)
            else -> {
                val index = counter.element
                counter.element = index + 1
                // The counter was raised before this check, so a negative index means Int wrapped
                // past its maximum; later values fail the same way.
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                upstream.emit(IndexedValue(index, value))
            }
        }
    }
}
