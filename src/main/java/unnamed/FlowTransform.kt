/*
 * A flow collector whose behaviour is chosen by kind, with the three Any fields read differently
 * for each kind as their comments list. Kind 0 writes a checked boolean into a Compose state. Kind
 * 1 forwards a value only when its key differs from the last forwarded key. Kind 2 drops values
 * while a predicate holds, then passes everything after that. Kind 3 emits into the downstream
 * collector under a given context, and the secondary constructor builds this kind from a collector
 * and a context.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FlowTransform(
    private val source: Any,   // 0: MutableState<Boolean>; 1: DistinctFlowImpl; 2: Ref.BooleanRef; 3: CoroutineContext
    private val target: Any,   // 0: InputPair; 1: Ref.ObjectRef (previous key); 2: downstream collector; 3: thread-context elements
    private val operation: Any,   // 0: State holding the check; 1: downstream collector; 2: predicate; 3: DownstreamEmitter
    private val kind: Int,
) : FlowCollector<Any?> {

    constructor(collector: FlowCollector<*>, context: CoroutineContext) :
        this(context, threadContextElements(context), DownstreamEmitter(collector, null), 3)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val isValid = value as Boolean
                // A false input short-circuits to false without calling the stored check.
                val e = if (isValid) {
                    val input = target as InputPair
                    (operation as State<(Any?, Any?) -> Any?>).value(
                        input.primary.current(), input.secondary.value
                    ) as Boolean
                } else false
                (source as MutableState<Boolean>).value = e
            }
            1 -> {
                val sourceTransform = source as DistinctFlowImpl
                val newKey = sourceTransform.keySelector(value)
                val targetKeyHolder = target as Ref.ObjectRef<Any?>
                // The NULL marker means nothing has been forwarded yet, so the first value always
                // passes; after that, the stored key is replaced only when a value is forwarded.
                if (targetKeyHolder.element === NULL ||
                    !(sourceTransform.areEquivalent(targetKeyHolder.element, newKey) as Boolean)) {
                    targetKeyHolder.element = newKey
                    (operation as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                val dropState = source as Ref.BooleanRef
                if (dropState.element) {
                    (target as FlowCollector<Any?>).emit(value)
                } else if (!((operation as suspend (Any?) -> Any?)(value) as Boolean)) {
                    dropState.element = true
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                withContextUndispatched(
                    source as CoroutineContext,
                    value,
                    target,
                    operation as DownstreamEmitter,
                )
            }
        }
    }
}
